// Stand-in for the AdMob SDK's banner ad listener: load failure and load success.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError failure) {
    }

    public void onAdLoaded() {
    }
}
