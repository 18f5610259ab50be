/*
 * Declares the operations a client connection exposes: connecting and checking state, reacting to
 * connect, suspend and stop events, receiving results, and queueing API requests through
 * addRequest, which returns the request's own type.
 */
package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Result;

public interface ClientCallbacks {

  void onConnectionSuspended(int status);

  void onConnected(Bundle connectionHint);

  <A extends com.google.android.gms.common.api.Api.AnyClient, T extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl<? extends Result, A>> T addRequest(T request);

  void onConnectionStopped();

  boolean isConnected();

  void connect();

  void onResultReady(ConnectionResult result, com.google.android.gms.common.api.Api<?> request, boolean reconnect);
}
