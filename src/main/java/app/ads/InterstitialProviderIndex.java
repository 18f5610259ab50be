/*
 * Position in the FACEBOOK, ADMOB interstitial provider list, shared by all managers.
 */
package app.ads;

public final class InterstitialProviderIndex {
    public static int index;
}
