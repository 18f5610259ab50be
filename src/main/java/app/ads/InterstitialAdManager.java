/*
 * Loads and shows one interstitial at a time, trying FACEBOOK then ADMOB by the shared
 * InterstitialProviderIndex. initializeInterstitial starts a load for the provider at the index;
 * the listeners then set isLoaded or, on failure, advance the index and call it again. isAdReady
 * restarts from the first provider when nothing is loaded. showAd displays the ad of the provider
 * the index points at, which is the one that loaded, because success never moves the index.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.syraren.ipl2021.rcb.R;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.internal.ads.AdsConfigHolder;

import kotlin.jvm.internal.Intrinsics;


public final class InterstitialAdManager {
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    public InterstitialCallback callback;
    public InterstitialAd facebookInterstitial;
    public final Application application;
    /**
     * isLoading and isLoaded are written here and by both listeners. Together they stop a second
     * load while one is pending or while an ad is waiting.
     */
    public boolean isLoaded;
    public boolean isLoading;
    public static InterstitialAdManager instance;
    public final String tag;

    /**
     * Registers the test device ids with both SDKs, initializes the Audience Network SDK and
     * stores a request configuration holding the AdMob test device in AdsConfigHolder under its
     * lock.
     */
    public InterstitialAdManager(Application app) {
        this.application = app;
        this.tag = "SMART_ADS_TAG";
        AdSettings.addTestDevice(app.getString(R.string.test_fan_device_id));
        AudienceNetworkAds.initialize(app);
        ArrayList list = new ArrayList();
        List devices = CollectionsKt.listOf(app.getString(R.string.test_device_id));
        list.clear();
        list.addAll(devices);
        RequestConfiguration configuration = new RequestConfiguration(-1, -1, null, list);
        AdsConfigHolder requestConfiguration = AdsConfigHolder.getInstance();
        if (requestConfiguration != null) {
            synchronized (requestConfiguration.lock) {
                requestConfiguration.requestConfig = configuration;
            }
        } else {
            // With no configuration holder this throws NullPointerException, so construction
            // fails.
            throw null;
        }
    }

    public final void initializeInterstitial(boolean reloadIfFailed) {
        // The index resets to the first provider only when asked and no ad is waiting. The
        // listeners pass false so loading keeps moving down the list.
        if (reloadIfFailed && !this.isLoaded) {
            InterstitialProviderIndex.index = 0;
        }
        List providers = CollectionsKt.listOf("FACEBOOK", "ADMOB");
        // Once every provider has failed there is nothing left to load
        String item = InterstitialProviderIndex.index < providers.size() ? (String) providers.get(InterstitialProviderIndex.index) : "";
        if (Intrinsics.areEqual(item, "ADMOB")) {
            Log.d(this.tag, "initializeInterstitialAdAdmob: ");
            if (!this.isLoading && !this.isLoaded) {
                this.isLoading = true;
                this.isLoaded = false;
                String interstitialId = this.application.getString(R.string.interstitial_ad);
                AdmobInterstitialListener interstitialListener = new AdmobInterstitialListener(this);
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = new AdRequest(builder);
                // The ad arrives in AdmobInterstitialListener, which stores it in
                // admobInterstitial for showAd.
                com.google.android.gms.ads.interstitial.InterstitialAd.load(this.application, interstitialId, adRequest, interstitialListener);
            }
        } else if (Intrinsics.areEqual(item, "FACEBOOK")) {
            Log.d(this.tag, "initializeInterstitialAdFacebook: ");
            if (!this.isLoading && !this.isLoaded) {
                this.isLoading = true;
                this.isLoaded = false;
                InterstitialAd interstitialAd = new InterstitialAd(this.application, this.application.getString(R.string.interstitial_fan_ad));
                this.facebookInterstitial = interstitialAd;
                FacebookInterstitialListener adListener = new FacebookInterstitialListener(this);
                InterstitialAd.InterstitialAdLoadConfigBuilder buildLoadAdConfig = interstitialAd.buildLoadAdConfig();
                InterstitialAd.InterstitialAdLoadConfigBuilder withAdListener;
                InterstitialAd.InterstitialLoadAdConfig build = (buildLoadAdConfig == null || (withAdListener = buildLoadAdConfig.withAdListener(adListener)) == null) ? null : withAdListener.build();
                interstitialAd.loadAd(build);
            }
        }
    }

    /**
     * Starts a fresh load from the first provider when nothing is loaded, then returns isLoaded as
     * it stands. The outcome of that load arrives through the listener callbacks and the callback
     * object.
     */
    public final boolean isAdReady() {
        if (!this.isLoaded) {
            initializeInterstitial(true);
        }
        return this.isLoaded;
    }

    public final void showAd(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        List providers = CollectionsKt.listOf("FACEBOOK", "ADMOB");
        String str = InterstitialProviderIndex.index < providers.size() ? (String) providers.get(InterstitialProviderIndex.index) : "";
        if (Intrinsics.areEqual(str, "ADMOB")) {
            if (!this.isLoading && this.isLoaded) {
                com.google.android.gms.ads.interstitial.InterstitialAd admobAd = this.admobInterstitial;
                if (admobAd != null) {
                    // The AdMob dismissal callback is attached just before showing. Facebook
                    // dismissals are handled by FacebookInterstitialListener instead.
                    admobAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            InterstitialCallback callback = InterstitialAdManager.this.callback;
                            if (callback != null) {
                                callback.onInterstitialDismissed();
                            }
                            InterstitialAdManager.this.callback = null;
                        }
                    });
                }
                if (admobAd != null) {
                    admobAd.show(activity);
                }
            }
        } else if (Intrinsics.areEqual(str, "FACEBOOK") && !this.isLoading && this.isLoaded) {
            InterstitialAd interstitialAd = this.facebookInterstitial;
            if (interstitialAd != null) {
                interstitialAd.show();
            }
        }
        // Both flags are cleared whether or not an ad was shown, so the next isAdReady call starts
        // a new load from index 0.
        this.isLoading = false;
        this.isLoaded = false;
    }
}
