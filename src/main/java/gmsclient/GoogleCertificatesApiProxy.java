/*
 * Binder proxy for a remote certificate service: each call writes the interface token, marshals
 * its arguments, transacts with a fixed code, then reads the typed result from the reply and
 * recycles it.
 */
package gmsclient;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;
import binder.ParcelCodec;

import certificate.ConnectionRequest;
import certificate.ConnectionResult;
import certificate.VerifyRequest;

import wrapper.RemoteObject;

public final class GoogleCertificatesApiProxy extends BaseProxy implements GoogleCertificatesApi {
    public GoogleCertificatesApiProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi", 0);
    }

    @Override
    public final ConnectionResult getCertificateInfo(ConnectionRequest connectionRequest) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        int marker = ParcelCodec.marker;
        // Writes 1 before the request so the receiver knows a non-null parcelable follows.
        data.writeInt(1);
        connectionRequest.writeToParcel(data, 0);
        Parcel reply = transactAndReadException(6, data);
        ConnectionResult result = ParcelCodec.createParcelable(reply, ConnectionResult.CREATOR);
        // The reply is recycled only after the result has been read out of it, so it must not be
        // used past this point.
        reply.recycle();
        return result;
    }

    @Override
    public final boolean verifyCertificate(VerifyRequest verifyRequest, RemoteObject remoteObject) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        int marker = ParcelCodec.marker;
        data.writeInt(1);
        verifyRequest.writeToParcel(data, 0);
        ParcelCodec.writeStrongInterface(data, remoteObject);
        Parcel reply = transactAndReadException(5, data);
        // Any nonzero reply integer counts as verified; zero means not verified.
        boolean verified = reply.readInt() != 0;
        reply.recycle();
        return verified;
    }

    @Override
    public final boolean isTrusted() throws RemoteException {
        // Sends only the interface token, with no arguments, under code 7.
        Parcel reply = transactAndReadException(7, obtainAndWriteInterfaceToken());
        int marker = ParcelCodec.marker;
        boolean trusted = reply.readInt() != 0;
        reply.recycle();
        return trusted;
    }
}
