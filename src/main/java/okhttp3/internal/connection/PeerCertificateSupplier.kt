package okhttp3.internal.connection

import java.security.cert.X509Certificate
import okhttp3.Connection

/** Supplies the peer certificates of the connection's handshake as X.509 certificates. */
class PeerCertificateSupplier(private val connection: Connection) :
  () -> List<X509Certificate> {

  override fun invoke(): List<X509Certificate> {
    // Throws NullPointerException when there is no handshake, and ClassCastException if any
    // certificate is not X.509.
    return connection.handshake()!!.peerCertificates.map { it as X509Certificate }
  }
}
