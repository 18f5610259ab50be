/*
 * Client-side binder proxy that forwards one service request to a remote broker by marshalling the
 * callbacks and request into a parcel and transacting it.
 */
package gmsclient;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseStub;

public final class GmsServiceBrokerProxy implements GmsServiceBroker {
    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void getService(GmsCallbacks gmsCallbacks, GetServiceRequest request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            data.writeStrongBinder((BaseStub) gmsCallbacks);
            // A leading 1 tells the receiver that a non-null parcelable follows, as the AIDL
            // convention expects.
            data.writeInt(1);
            GetServiceRequestWriter.write(request, data, 0);
            this.remote.transact(46, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
