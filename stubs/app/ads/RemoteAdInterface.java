// Stand-in for the ads SDK's remote ad interface.
package app.ads;

import android.os.RemoteException;
import app.dynamic.WrappedObject;

public interface RemoteAdInterface {
    void show(WrappedObject view) throws RemoteException;
}
