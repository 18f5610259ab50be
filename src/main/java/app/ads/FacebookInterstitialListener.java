/*
 * Receives load and display events for the Facebook interstitial created by InterstitialAdManager
 * and updates that manager's flags and caller callback. A load error clears the flags, reports the
 * message, moves the shared provider index to ADMOB and restarts loading without a reset. A
 * dismissal is forwarded to the callback, which is then dropped.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final InterstitialAdManager manager;

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(this.manager.tag, "onAdLoaded: FACEBOOK");
        this.manager.isLoading = false;
        this.manager.isLoaded = true;
        InterstitialCallback callback = this.manager.callback;
        if (callback != null) {
            callback.onInterstitialLoaded();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d(this.manager.tag, Intrinsics.stringPlus("onError: FACEBOOK ", adError == null ? null : adError.getErrorMessage()));
        // Clearing isLoading first lets the following initializeInterstitial call pass its guard
        // and start the next provider.
        this.manager.isLoading = false;
        this.manager.isLoaded = false;
        InterstitialCallback callback = this.manager.callback;
        if (callback != null) {
            // An absent error or message is reported as an empty string rather than null.
            String str = "";
            if (adError != null) {
                String errorMessage = adError.getErrorMessage();
                if (errorMessage != null) {
                    str = errorMessage;
                }
            }
            callback.onInterstitialFailed(str);
        }
        if (InterstitialProviderIndex.index < CollectionsKt.listOf("FACEBOOK", "ADMOB").size()) {
            InterstitialProviderIndex.index = InterstitialProviderIndex.index + 1;
        }
        this.manager.initializeInterstitial(false);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.d(this.manager.tag, "onInterstitialDismissed: FACEBOOK");
        InterstitialCallback callback = this.manager.callback;
        if (callback != null) {
            callback.onInterstitialDismissed();
        }
        // The callback is cleared after this one dismissal, so a caller must set it again before
        // the next ad.
        this.manager.callback = null;
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    public FacebookInterstitialListener(InterstitialAdManager manager) {
        this.manager = manager;
    }
}
