/*
 * Robolectric tests drive BannerAdManager and InterstitialAdManager against the fill switches in
 * AudienceNetworkAds and AdRequest. Loading runs through the main looper, so each step is followed
 * by idle() before asserting. Banners move from Facebook at index 0 to AdMob at index 1 and hide
 * the container once the index reaches 2. Interstitial outcomes are recorded as strings in events
 * by the callback that loadInterstitial installs.
 */
package com.syraren.ipl2021.rcb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.ads.BannerAdManager;
import app.ads.BannerProviderIndex;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialCallback;
import app.ads.InterstitialProviderIndex;
import com.google.android.gms.ads.AdRequest;

/** J12 banner ads, J13 interstitial ads, through the app's own managers on the SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        // Static state is reset before the activity is built so nothing from an earlier test leaks
        // in.
        AdState.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        // The container starts at height 0; a filled banner changes it to WRAP_CONTENT.
        activity.setContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    private void idle() {
        // Runs everything posted to the main looper, which is where the ad loads complete in these
        // tests.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void facebookBannerFills() {
        AudienceNetworkAds.fill = true;
        BannerAdManager.instance.initializeBanner(activity, container, true);
        idle();
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, container.getLayoutParams().height);
        assertEquals(0, BannerProviderIndex.index);
    }

    @Test
    public void admobBannerAfterFacebookFails() {
        AdRequest.fill = true;
        BannerAdManager.instance.initializeBanner(activity, container, true);
        idle();
        assertEquals(1, BannerProviderIndex.index);
        // The AdMob view sits at child 1, after the failed Facebook view; a later layout pass
        // neither advances the index nor hides the container once AdMob has filled.
        assertTrue(container.getChildAt(1) instanceof com.google.android.gms.ads.AdView);
        container.getViewTreeObserver().dispatchOnGlobalLayout();
        idle();
        assertEquals(1, BannerProviderIndex.index);
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    @Test
    public void containerHiddenWhenBothBannersFail() {
        BannerAdManager.instance.initializeBanner(activity, container, true);
        idle();
        // With no fill anywhere, both failures and a layout pass bring the index to 2 and the
        // container to GONE.
        container.getViewTreeObserver().dispatchOnGlobalLayout();
        idle();
        assertEquals(2, BannerProviderIndex.index);
        assertEquals(View.GONE, container.getVisibility());
        // A new banner starts from Facebook again.
        BannerAdManager.instance.initializeBanner(activity, container, true);
        assertEquals(0, BannerProviderIndex.index);
    }

    @Test
    public void twoContainersFailingTogetherBothHide() {
        // The second container joins the same parent, and one layout pass ends with both
        // containers GONE.
        FrameLayout second = new FrameLayout(activity);
        ((ViewGroup) container.getParent()).addView(second);
        BannerAdManager.instance.initializeBanner(activity, container, true);
        BannerAdManager.instance.initializeBanner(activity, second, true);
        idle();
        container.getViewTreeObserver().dispatchOnGlobalLayout();
        idle();
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(View.GONE, second.getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void bannerSizeScalesWithWidthWithinCap() {
        // A 360 by 640 dp screen yields a banner height of 56 dp.
        assertEquals(56, BannerAdManager.instance.getBannerSize(activity).heightDp);
    }

    @Test
    public void facebookInterstitialLoadsShowsAndReportsDismissal() {
        AudienceNetworkAds.fill = true;
        InterstitialAdManager manager = loadInterstitial();
        assertEquals(0, InterstitialProviderIndex.index);
        assertEquals(List.of("loaded"), events);
        // Showing reports dismissal right away, after which the manager has dropped its callback
        // and cleared isLoaded.
        manager.showAd(activity);
        assertEquals(List.of("loaded", "dismissed"), events);
        assertNull(manager.callback);
        assertFalse(manager.isLoaded);
    }

    @Test
    public void admobInterstitialAfterFacebookFails() {
        AdRequest.fill = true;
        InterstitialAdManager manager = loadInterstitial();
        assertEquals(1, InterstitialProviderIndex.index);
        // Facebook fails first and reports failed before AdMob loads, so the callback sees both
        // events in that order.
        assertEquals(List.of("failed", "loaded"), events);
        assertTrue(manager.isAdReady());
        manager.showAd(activity);
        assertEquals(List.of("failed", "loaded", "dismissed"), events);
        assertNull(manager.callback);
    }

    @Test
    public void notReadyWhenNoNetworkFills() {
        InterstitialAdManager manager = loadInterstitial();
        assertEquals(List.of("failed", "failed"), events);
        assertFalse(manager.isAdReady());
        // Only the combination of both flags being on is ruled out; either one alone passes.
        assertFalse(manager.isLoading && manager.isLoaded);
    }

    private InterstitialAdManager loadInterstitial() {
        // A fresh manager rather than the shared instance, so its callback and flags belong to
        // this test alone.
        InterstitialAdManager manager = new InterstitialAdManager(RuntimeEnvironment.getApplication());
        manager.callback = new InterstitialCallback() {
            @Override
            public void onInterstitialLoaded() {
                events.add("loaded");
            }

            @Override
            public void onInterstitialFailed(String errorMsg) {
                events.add("failed");
            }

            @Override
            public void onInterstitialDismissed() {
                events.add("dismissed");
            }
        };
        // idle() lets the queued load attempts finish before the caller reads events.
        manager.initializeInterstitial(true);
        idle();
        return manager;
    }
}
