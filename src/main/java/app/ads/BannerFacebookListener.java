/*
 * Handles the result of a Facebook banner load for one container. On success the fixed height is
 * released to wrap content. On error the shared banner index moves to ADMOB and initializeBanner
 * is called again without a reset, which adds an AdMob view to the same container.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import kotlin.jvm.internal.Intrinsics;

public final class BannerFacebookListener implements AdListener {
    public final Context context;
    public final ViewGroup container;

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("SMART_BANNER_ADS_TAG", "onAdLoaded: FACEBOOK");
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, replacing the pixel height set before
        // loading.
        this.container.getLayoutParams().height = -2;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("SMART_BANNER_ADS_TAG", Intrinsics.stringPlus("onError: FACEBOOK ", adError == null ? null : adError.getErrorMessage()));
        BannerProviderIndex.index = BannerProviderIndex.index + 1;
        BannerAdManager.instance.initializeBanner(this.context, this.container, false);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    public BannerFacebookListener(Context context, ViewGroup viewGroup) {
        this.context = context;
        this.container = viewGroup;
    }
}
