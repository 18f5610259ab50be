/*
 * Receives the result of an AdMob interstitial load started by InterstitialAdManager and writes it
 * back into that manager's shared state. Success stores the ad and marks it loaded for showAd.
 * Failure clears both flags, reports the message to the caller, moves the shared provider index on
 * and asks the manager to try the next provider.
 */
package app.ads;

import android.util.Log;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdmobInterstitialListener extends InterstitialAdLoadCallback {
    public final InterstitialAdManager manager;

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d(this.manager.tag, Intrinsics.stringPlus("onAdFailedToLoad: ADMOB ", loadAdError.message));
        this.manager.isLoading = false;
        this.manager.isLoaded = false;
        InterstitialCallback callback = this.manager.callback;
        if (callback != null) {
            String message = loadAdError.message;
            Intrinsics.checkNotNull(message, "loadAdError.message");
            callback.onInterstitialFailed(message);
        }
        // The index stops at the list size of 2, where initializeInterstitial finds no provider
        // and loads nothing, so the chain ends there.
        if (InterstitialProviderIndex.index < CollectionsKt.listOf("FACEBOOK", "ADMOB").size()) {
            InterstitialProviderIndex.index = InterstitialProviderIndex.index + 1;
        }
        this.manager.initializeInterstitial(false);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Log.d(this.manager.tag, "onAdLoaded: ADMOB");
        this.manager.isLoading = false;
        this.manager.isLoaded = true;
        // showAd reads this field when the index points at ADMOB.
        this.manager.admobInterstitial = interstitialAd;
        InterstitialCallback callback = this.manager.callback;
        if (callback != null) {
            callback.onInterstitialLoaded();
        }
    }

    public AdmobInterstitialListener(InterstitialAdManager manager) {
        this.manager = manager;
    }
}
