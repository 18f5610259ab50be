// Stand-in for the Play services certificates interface: the three calls.
package gmsclient;

import android.os.IInterface;
import android.os.RemoteException;
import certificate.ConnectionRequest;
import certificate.ConnectionResult;
import certificate.VerifyRequest;
import wrapper.RemoteObject;

public interface GoogleCertificatesApi extends IInterface {
    ConnectionResult getCertificateInfo(ConnectionRequest request) throws RemoteException;

    boolean verifyCertificate(VerifyRequest request, RemoteObject remoteObject) throws RemoteException;

    boolean isTrusted() throws RemoteException;
}
