/*
 * Chooses and loads a banner ad into a caller's container, trying the providers in the order
 * FACEBOOK then ADMOB. initializeBanner reads the shared BannerProviderIndex, reserves the
 * container height from getBannerSize and hands the request to a provider-specific listener. Each
 * failure listener advances the index and calls initializeBanner again, so the chain ends either
 * with a loaded ad or with the container hidden.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import com.syraren.ipl2021.rcb.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Ref;


import com.google.android.gms.internal.ads.HandlerHolder;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdManager {
    public static final BannerAdManager instance = new BannerAdManager();

    /**
     * Computes an adaptive banner size in dp from the screen. The width is the full screen width;
     * the height is picked by width band and then held between 50 and the smaller of 90 and 15% of
     * screen height. For a 1080x1920 px screen at density 3, width is 360 and height is 640, so
     * the cap is 90, the band formula gives round(360/320*50) = 56 and the result is 360x56.
     */
    public final com.google.android.gms.ads.AdSize getBannerSize(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(outMetrics);
        int adWidth = (int) (((float) outMetrics.widthPixels) / outMetrics.density);
        com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.BANNER;
        Handler handler = HandlerHolder.handler;
        Resources resources = (activity.getApplicationContext() != null ? activity.getApplicationContext() : activity).getResources();
        DisplayMetrics displayMetrics;
        int heightPx = -1;
        if (!(resources == null || (displayMetrics = resources.getDisplayMetrics()) == null || resources.getConfiguration() == null)) {
            // Screen height in dp. It stays -1 when resources or metrics are missing, which yields
            // INVALID.
            heightPx = Math.round(((float) displayMetrics.heightPixels) / displayMetrics.density);
        }
        if (heightPx == -1) {
            adSize = com.google.android.gms.ads.AdSize.INVALID;
        } else {
            int adHeight = Math.min(90, Math.round(((float) heightPx) * 0.15f));
            // The bands are: up to 432 scales 50 per 320, up to 526 is 68, up to 632 scales 60 per
            // 468, up to 655 is 81, and wider scales 90 per 728. For example, width 600 gives
            // round(600/468*60) = 77.
            adSize = new com.google.android.gms.ads.AdSize(adWidth, Math.max(Math.min((adWidth <= 655 ? adWidth <= 632 ? adWidth <= 526 ? adWidth <= 432 ? Math.round((((float) adWidth) / 320.0f) * 50.0f) : 68 : Math.round((((float) adWidth) / 468.0f) * 60.0f) : 81 : Math.round((((float) adWidth) / 728.0f) * 90.0f)), adHeight), 50));
        }
        adSize.adaptive = true;
        return adSize;
    }

    public final void initializeBanner(Context context, ViewGroup container, boolean resetIndex) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(container, "container");
        Log.d("SMART_BANNER_ADS_TAG", "initializeBannerAd: ");
        // true starts again from the first provider; false continues the failover chain when
        // called from the listeners.
        if (resetIndex) {
            BannerProviderIndex.index = 0;
        }
        // Index 2 or more means both providers failed (containers share the index, so two failing
        // together can pass 2).
        if (BannerProviderIndex.index >= CollectionsKt.listOf("FACEBOOK", "ADMOB").size()) {
            container.setVisibility(View.GONE);
            return;
        }
        String item = CollectionsKt.listOf("FACEBOOK", "ADMOB").get(BannerProviderIndex.index);
        if (Intrinsics.areEqual(item, "ADMOB")) {
            Log.d("SMART_BANNER_ADS_TAG", "initializeAdAdmob: ADMOB");
            com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(context);
            container.addView(adView);
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            // The context must be an Activity for this cast. The container height is fixed in
            // pixels before the ad loads.
            layoutParams.height = getBannerSize((Activity) context).getHeightInPixels(context);
            Ref.BooleanRef initialLayoutComplete = new Ref.BooleanRef();
            // The AdMob view gets its unit, size and request only on the first global layout,
            // inside BannerLayoutListener.
            container.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(initialLayoutComplete, container, adView, context));
        } else if (Intrinsics.areEqual(item, "FACEBOOK")) {
            Log.d("SMART_BANNER_ADS_TAG", "initializeAdFacebook: FACEBOOK");
            AdView adView = new AdView(context, context.getString(R.string.banner_fan_ad), AdSize.BANNER_HEIGHT_50);
            container.addView(adView);
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            layoutParams.height = getBannerSize((Activity) context).getHeightInPixels(context);
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(new BannerFacebookListener(context, container)).build());
        }
    }
}
