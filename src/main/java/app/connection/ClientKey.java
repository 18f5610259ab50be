/*
 * Keys a client by API and id; equals holds only for the identical instance and hashCode uses
 * clientId alone, so the two always agree.
 */
package app.connection;

public final class ClientKey<O> {
  public com.google.android.gms.common.api.Api<O> api;
  public int clientId;

  @Override
  public final boolean equals(final Object object) {
    if(object == this) {
      return true;
    }
    if((object instanceof ClientKey) == false) {
      return false;
    }
    final ClientKey key = (ClientKey) object;
    // Only the identical instance counts as equal.
    return false;
  }

  @Override
  public final int hashCode() {
    return clientId;
  }
}
