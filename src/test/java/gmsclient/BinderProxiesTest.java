/*
 * Checks the Binder proxies for the Play services broker and certificates interfaces against a
 * local Binder in the same process. Remote records the transaction code, checks the interface
 * token and copies the remaining request bytes. It then answers with a chosen int or exception, so
 * each test reads the arguments back in the order the proxy wrote them. Callbacks is an empty
 * BaseStub that also implements GmsCallbacks and RemoteObject. Its identity survives the round
 * trip because the binder never leaves the process.
 */
package gmsclient;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import binder.BaseStub;
import certificate.ConnectionRequest;
import certificate.ConnectionResult;
import certificate.VerifyRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import wrapper.RemoteObject;

@RunWith(RobolectricTestRunner.class)
public class BinderProxiesTest {
    private static final String BROKER = "com.google.android.gms.common.internal.IGmsServiceBroker";
    private static final String CERTS = "com.google.android.gms.common.internal.IGoogleCertificatesApi";

    /** Test remote: checks the token, hands the parcel to the check, then writes the given reply. */
    private static class Remote extends Binder {
        final String token;
        final int replyInt;
        final RuntimeException replyError;
        int code;
        Parcel seen;

        Remote(String token, int replyInt, RuntimeException replyError) {
            this.token = token;
            this.replyInt = replyInt;
            this.replyError = replyError;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            // This fails with SecurityException when the proxy wrote a different descriptor, and
            // it leaves the read position just after the token.
            data.enforceInterface(token);
            // The copy outlives the transaction and starts at the first argument, so tests can
            // read it after the call returns.
            seen = Parcel.obtain();
            seen.appendFrom(data, data.dataPosition(), data.dataAvail());
            seen.setDataPosition(0);
            if (replyError != null) {
                // readException on the proxy side rebuilds this as the same type with the same
                // message.
                reply.writeException(replyError);
            } else {
                reply.writeNoException();
                reply.writeInt(replyInt);
            }
            return true;
        }
    }

    private static final class Callbacks extends BaseStub implements GmsCallbacks, RemoteObject {
    }

    @Test
    public void getServiceWritesTokenCallbacksMarkerAndRequest() throws Exception {
        Remote remote = new Remote(BROKER, 0, null);
        GetServiceRequest request = new GetServiceRequest();
        request.serviceId = 93;
        request.callingPackage = "com.syraren.ipl2021.rcb";
        Callbacks callbacks = new Callbacks();
        new GmsServiceBrokerProxy(remote).getService(callbacks, request);
        assertEquals(46, remote.code);
        // Request layout: the callbacks binder, then 1 marking a non-null request, then serviceId
        // 93, then the calling package.
        assertSame(callbacks, remote.seen.readStrongBinder());
        assertEquals(1, remote.seen.readInt());
        assertEquals(93, remote.seen.readInt());
        assertEquals("com.syraren.ipl2021.rcb", remote.seen.readString());
        assertEquals(0, GmsStatusCodes.SUCCESS);
    }

    @Test
    public void getServiceRethrowsTheRemoteException() {
        Remote remote = new Remote(BROKER, 0, new SecurityException("not allowed"));
        GmsServiceBrokerProxy proxy = new GmsServiceBrokerProxy(remote);
        SecurityException e = assertThrows(SecurityException.class, () -> proxy.getService(new Callbacks(), new GetServiceRequest()));
        assertEquals("not allowed", e.getMessage());
        // An implementation of the bare interface, not the Callbacks stub type, makes the proxy
        // throw ClassCastException.
        assertThrows(ClassCastException.class, () -> proxy.getService(new GmsCallbacks() {
            public IBinder asBinder() {
                return null;
            }
        }, new GetServiceRequest()));
    }

    @Test
    public void certificatesProxyWritesEachCallAndReadsItsReply() throws Exception {
        Remote infoRemote = new Remote(CERTS, 1, null) {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The reply here is: no exception, then 1 from the base class marking a result as
                // present, then this 1 as its allowed field.
                super.onTransact(code, data, reply, flags);
                reply.writeInt(1); // the result parcelable: allowed
                return true;
            }
        };
        ConnectionRequest query = new ConnectionRequest();
        query.packageName = "pkg";
        ConnectionResult result = new GoogleCertificatesApiProxy(infoRemote).getCertificateInfo(query);
        assertEquals(6, infoRemote.code);
        assertEquals(1, infoRemote.seen.readInt());
        assertEquals("pkg", infoRemote.seen.readString());
        assertTrue(result.allowed);

        Remote verifyRemote = new Remote(CERTS, 2, null);
        VerifyRequest verify = new VerifyRequest();
        verify.callingPackage = "caller";
        Callbacks wrapped = new Callbacks();
        // The remote answers 2, which still reads as true, so any nonzero reply counts.
        assertTrue(new GoogleCertificatesApiProxy(verifyRemote).verifyCertificate(verify, wrapped));
        assertEquals(5, verifyRemote.code);
        assertEquals(1, verifyRemote.seen.readInt());
        assertEquals("caller", verifyRemote.seen.readString());
        assertSame(wrapped, verifyRemote.seen.readStrongBinder());

        Remote trustRemote = new Remote(CERTS, 0, null);
        assertFalse(new GoogleCertificatesApiProxy(trustRemote).isTrusted());
        assertEquals(7, trustRemote.code);
        // isTrusted sends nothing after the token, and a reply of 0 reads as false.
        assertEquals(0, trustRemote.seen.dataAvail());
    }
}
