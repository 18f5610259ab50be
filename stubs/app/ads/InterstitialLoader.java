// Stand-in for the ads SDK's interstitial ad loader: its load listener.
package app.ads;

public class InterstitialLoader {
    public Listener listener;

    public interface Listener {
        void onAdLoadFailed(AdErrorInfo error);
    }
}
