package app.connection;

import android.os.Bundle;

import common.ConnectionOutcome;
import results.CallResult;

/**
 * These are the lifecycle callbacks for a client connection. addRequest returns the same request
 * type it receives.
 */
public interface ClientCallbacks {

  void onConnectionSuspended(int status);

  void onConnected(Bundle connectionHint);

  <A extends com.google.android.gms.common.api.a_2.b_2, T extends com.google.android.gms.common.api.internal.a_2<? extends CallResult, A>> T addRequest(T request);

  void onConnectionStopped();

  boolean isConnected();

  void connect();

  void onResultReady(ConnectionOutcome result, com.google.android.gms.common.api.a_2<?> request, boolean reconnect);
}
