/*
 * Position in the FACEBOOK, ADMOB provider list, shared by every banner container.
 */
package app.ads;

public final class BannerProviderIndex {
    public static int index;
}
