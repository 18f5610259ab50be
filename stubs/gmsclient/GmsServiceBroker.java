// Stand-in for the Play services broker interface: one service request.
package gmsclient;

import android.os.IInterface;
import android.os.RemoteException;

public interface GmsServiceBroker extends IInterface {
    void getService(GmsCallbacks callbacks, GetServiceRequest request) throws RemoteException;
}
