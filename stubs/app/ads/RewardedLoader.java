// Stand-in for the ads SDK's rewarded ad loader: its load listener.
package app.ads;

public class RewardedLoader {
    public Listener listener;

    public interface Listener {
        void onAdLoadFailed(AdErrorInfo error);
    }
}
