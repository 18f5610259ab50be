// Stand-in for the AdMob SDK's full-screen content callback: only the dismissal event.
package p3;

public abstract class FullScreenCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
