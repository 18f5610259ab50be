/*
 * Handles the result of an AdMob banner load for one container. A failure advances the shared
 * banner index and re-enters BannerAdManager.initializeBanner without a reset; a success only
 * logs.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdmobListener extends AdListener {
    public final Context context;
    public final ViewGroup container;

    public BannerAdmobListener(Context context, ViewGroup viewGroup) {
        this.context = context;
        this.container = viewGroup;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        Log.d("SMART_BANNER_ADS_TAG", Intrinsics.stringPlus("onAdFailedToLoad: ADMOB ", loadAdError.message));
        // ADMOB is the last provider, so the index becomes 2 or more and the reload hides the container.
        BannerProviderIndex.index = BannerProviderIndex.index + 1;
        BannerAdManager.instance.initializeBanner(this.context, this.container, false);
    }

    @Override
    public void onAdLoaded() {
        // There is no layout change here, so the container keeps the pixel height set by
        // initializeBanner.
        Log.d("SMART_BANNER_ADS_TAG", "onAdLoaded: ADMOB");
    }
}
