// Stand-in for the AdMob SDK's banner ad listener: load failure and load success.
package p3;

public abstract class AdEventListener {
    public void onAdFailedToLoad(AdLoadFailure failure) {
    }

    public void onAdLoaded() {
    }
}
