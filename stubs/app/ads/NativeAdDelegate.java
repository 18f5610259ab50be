// Stand-in for the ads SDK's native ad delegate: its load listener.
package app.ads;

public class NativeAdDelegate {
    public Listener listener;

    public interface Listener {
        void onAdLoaded(NativeAdResult result);
    }
}
