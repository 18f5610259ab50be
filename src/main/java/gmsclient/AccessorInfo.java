/*
 * Binder interface exposing a remote service's version number and its account accessor object.
 */
package gmsclient;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.RemoteObject;

public interface AccessorInfo extends IInterface {
    int getVersion() throws RemoteException;

    RemoteObject getAccountAccessor() throws RemoteException;
}
