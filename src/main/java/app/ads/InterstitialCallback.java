/*
 * Events InterstitialAdManager reports to its caller; failure messages may be empty.
 */
package app.ads;

public interface InterstitialCallback {
    void onInterstitialLoaded();
    void onInterstitialFailed(String errorMsg);
    void onInterstitialDismissed();
}
