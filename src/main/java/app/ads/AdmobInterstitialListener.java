package app.ads;

import android.util.Log;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Handles AdMob interstitial load results by updating the manager's flags, and on failure moves
 * past the last provider.
 */
public final class AdmobInterstitialListener extends InterstitialAdLoadCallback {
    public final InterstitialAdManager manager;

    @Override
    public void onAdFailedToLoad(LoadAdError p0) {
        Log.d(this.manager.tag, Intrinsics.stringPlus("onAdFailedToLoad: ADMOB ", p0.message));
        // Clear isLoading before the reload below, or initializeInterstitial would skip the
        // request.
        this.manager.isLoading = false;
        this.manager.isLoaded = false;
        InterstitialCallback callback = this.manager.callback;
        if (callback != null) {
            String message = p0.message;
            Intrinsics.checkNotNull(message, "p0.message");
            callback.onInterstitialFailed(message);
        }
        // ADMOB is index 1, so this makes it 2 and the reload finds nothing to load. The cap keeps
        // the index at most 2.
        if (InterstitialProviderIndex.index < CollectionsKt.listOf("FACEBOOK", "ADMOB").size()) {
            InterstitialProviderIndex.index = InterstitialProviderIndex.index + 1;
        }
        this.manager.initializeInterstitial(false);
    }

    @Override
    public void onAdLoaded(Object obj) {
        InterstitialAd p0 = (InterstitialAd) obj;
        Log.d(this.manager.tag, "onAdLoaded: ADMOB");
        this.manager.isLoading = false;
        this.manager.isLoaded = true;
        // Kept so showAd can attach its dismissal callback and show this ad.
        this.manager.admobInterstitial = p0;
        InterstitialCallback callback = this.manager.callback;
        if (callback != null) {
            callback.onInterstitialLoaded();
        }
    }

    public AdmobInterstitialListener(InterstitialAdManager manager) {
        this.manager = manager;
    }
}
