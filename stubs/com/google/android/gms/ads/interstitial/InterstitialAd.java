// Stand-in for the AdMob SDK's interstitial ad: plain, no network; see AdRequest.fill.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    public final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Reports later on the main looper: a new ad when AdRequest.fill is set, else a failure. */
    public static void load(Context context, final String adUnitId, AdRequest request, final InterstitialAdLoadCallback callback) {
        final boolean filled = AdRequest.fill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (filled) {
                    callback.onAdLoaded(new InterstitialAd(adUnitId));
                } else {
                    callback.onAdFailedToLoad(new LoadAdError("No fill"));
                }
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    /** Nothing is drawn: the ad counts as shown and is dismissed at once. */
    public void show(Activity activity) {
        // AdMob reports the ad as shown first and reports dismissal only when the user closes it;
        // here dismissal comes before show returns, with no shown event.
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdDismissedFullScreenContent();
        }
    }
}
