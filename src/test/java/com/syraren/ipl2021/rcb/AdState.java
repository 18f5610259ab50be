/*
 * AdsTest calls reset() first in its @Before, so every test starts from these values; the fill
 * switches decide whether the Facebook and AdMob requests succeed, and the indices record which
 * provider is in use.
 */
package com.syraren.ipl2021.rcb;

import com.facebook.ads.AudienceNetworkAds;

import org.robolectric.RuntimeEnvironment;

import app.ads.BannerProviderIndex;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialProviderIndex;
import com.google.android.gms.ads.AdRequest;

/** Static ad state outlives a test: back to no fill, first provider, and a fresh shared manager. */
final class AdState {
    static void reset() {
        AudienceNetworkAds.fill = false;
        AdRequest.fill = false;
        InterstitialProviderIndex.index = 0;
        BannerProviderIndex.index = 0;
        InterstitialAdManager.instance = new InterstitialAdManager(RuntimeEnvironment.getApplication());
    }
}
