// Stand-in for the AdMob SDK's interstitial load callback: the loaded ad or the failure.
package w3;

import p3.AdLoadFailure;

public abstract class InterstitialLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(AdLoadFailure failure) {
    }
}
