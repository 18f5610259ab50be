/*
 * Defers the AdMob banner request until the container has been laid out. On a global layout it
 * sets the ad unit and the adaptive size from BannerAdManager.getBannerSize, loads the ad and
 * attaches a BannerAdmobListener for the failover chain. The boolean holder is shared with the
 * caller and guards the setup, so it runs once however many layouts follow.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.syraren.ipl2021.rcb.R;

import kotlin.jvm.internal.Ref;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import kotlin.jvm.internal.Intrinsics;

public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AdView adView;
    public final ViewGroup container;
    public final Context context;
    public final Ref.BooleanRef initialLayoutComplete;

    public BannerLayoutListener(Ref.BooleanRef initialLayoutComplete, ViewGroup viewGroup, AdView adView, Context context) {
        this.initialLayoutComplete = initialLayoutComplete;
        this.container = viewGroup;
        this.adView = adView;
        this.context = context;
    }

    @Override
    public final void onGlobalLayout() {
        Intrinsics.checkNotNullParameter(this.initialLayoutComplete, "$initialLayoutComplete");
        Intrinsics.checkNotNullParameter(this.container, "$container");
        Intrinsics.checkNotNullParameter(this.adView, "$adView");
        Intrinsics.checkNotNullParameter(this.context, "$context");
        // Later layout passes see the flag set and do nothing, so no second request is made for
        // the same view.
        if (!this.initialLayoutComplete.element) {
            this.container.getViewTreeObserver().removeOnGlobalLayoutListener(NoOpLayoutListener.instance);
            this.initialLayoutComplete.element = true;
            this.adView.setAdUnitId(this.context.getString(R.string.banner_ad));
            // The context is cast to Activity here as well, so it must be one.
            AdSize bannerSize = BannerAdManager.instance.getBannerSize((Activity) this.context);
            this.adView.setAdSize(bannerSize);
            AdRequest.Builder builder = new AdRequest.Builder();
            this.adView.loadAd(new AdRequest(builder));
            this.adView.setAdListener(new BannerAdmobListener(this.context, this.container));
        }
    }
}
