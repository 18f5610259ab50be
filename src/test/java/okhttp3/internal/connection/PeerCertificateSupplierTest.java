/*
 * Checks that PeerCertificateSupplier returns the peer certificates from its Connection's
 * handshake. It uses a certificate parsed from fixed PEM text and an in-test Connection whose only
 * working members are handshake and protocol.
 */
package okhttp3.internal.connection;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Collections;
import okhttp3.CipherSuite;
import okhttp3.Connection;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Route;
import okhttp3.TlsVersion;
import org.junit.Test;

public class PeerCertificateSupplierTest {
    /** Self-signed EC P-256 certificate for CN=peer.test, made with openssl for this test. */
    private static final String PEM = "-----BEGIN CERTIFICATE-----\n"
            + "MIIBfTCCASOgAwIBAgIUZiaadXIcWFD/ENIpvBtl1GigaBUwCgYIKoZIzj0EAwIw\n"
            + "FDESMBAGA1UEAwwJcGVlci50ZXN0MB4XDTI2MTIxNjAwMjM0OVoXDTM2MTIxMzAw\n"
            + "MjM0OVowFDESMBAGA1UEAwwJcGVlci50ZXN0MFkwEwYHKoZIzj0CAQYIKoZIzj0D\n"
            + "AQcDQgAEMDdEzYuyJjIoFHv2A3KcvuVPrwZDu852pJfSuRlWuYrVN6mtuXopyPKg\n"
            + "Z6879g8tukLQN5B0VmUMH5KfI0do+KNTMFEwHQYDVR0OBBYEFKgw1fUTd4uRD+zC\n"
            + "j536+sGTB9HfMB8GA1UdIwQYMBaAFKgw1fUTd4uRD+zCj536+sGTB9HfMA8GA1Ud\n"
            + "EwEB/wQFMAMBAf8wCgYIKoZIzj0EAwIDSAAwRQIhAMHhrRQloMr9ZIy85Xpyc9Eh\n"
            + "prjnNC6MTIVB1hz4FKkqAiAKS0DWMp+p8hJ91DhF18phY65deEqsT3Ra2bGasW0P\n"
            + "sA==\n"
            + "-----END CERTIFICATE-----\n";

    @Test
    public void suppliesTheHandshakePeerCertificatesAsX509() throws Exception {
        Certificate cert = CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(PEM.getBytes(StandardCharsets.US_ASCII)));
        // The peer list holds the one certificate and the local list is empty; the ECDSA suite
        // matches the EC key.
        Handshake handshake = Handshake.get(TlsVersion.TLS_1_2, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                Collections.singletonList(cert), Collections.emptyList());
        PeerCertificateSupplier supplier = new PeerCertificateSupplier(connectionWith(handshake));
        // List equality compares certificates by their encoded form, and a second call gives the
        // same answer.
        assertEquals(Collections.singletonList(cert), supplier.invoke());
        // getSubjectX500Principal belongs to X509Certificate, so this line only compiles if
        // invoke's elements are typed as X.509.
        assertEquals("CN=peer.test", supplier.invoke().get(0).getSubjectX500Principal().getName());
    }

    @Test
    public void throwsWithoutAHandshake() {
        // The supplier is built when the method reference is made, so only invoke runs inside
        // assertThrows, and a null handshake fails there.
        assertThrows(NullPointerException.class, new PeerCertificateSupplier(connectionWith(null))::invoke);
    }

    private static Connection connectionWith(Handshake handshake) {
        return new Connection() {
            @Override public Handshake handshake() { return handshake; }
            // Route and socket throw, so any use of them by the supplier would fail the test.
            @Override public Route route() { throw new UnsupportedOperationException(); }
            @Override public Socket socket() { throw new UnsupportedOperationException(); }
            @Override public Protocol protocol() { return Protocol.HTTP_1_1; }
        };
    }
}
