/*
 * Interstitial callback for the splash screen. Once an ad loads, it cancels the splash timer and
 * shows the ad through the shared InterstitialAdManager instance. When the ad is dismissed, it
 * opens onboarding and finishes the splash activity. Load failures are ignored here.
 */
package app.rcb.listeners;

import android.content.Intent;

import com.syraren.ipl2021.rcb.ui.OnBoardingActivity;
import com.syraren.ipl2021.rcb.ui.SplashActivity;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialCallback;

public final class SplashAdCallback implements InterstitialCallback {

    public final SplashActivity activity;

    @Override
    public void onInterstitialFailed(String error) {
    }

    @Override
    public void onInterstitialDismissed() {
        activity.startActivity(new Intent(activity, OnBoardingActivity.class));
        // Finishing removes the splash screen from the back stack, so back from onboarding does
        // not return to it.
        activity.finish();
    }

    @Override
    public void onInterstitialLoaded() {
        try {
            activity.splashTimer.cancel();
            InterstitialAdManager instance = InterstitialAdManager.instance;
            // A missing manager instance becomes an exception that is rethrown unchecked out of
            // this callback.
            if (instance == null) {
                throw new Exception("Smart Ads instance not initialized");
            }
            instance.showAd(activity);
        } catch (Throwable e) {
            throw SplashAdCallback.<RuntimeException>sneakyThrow(e);
        }
    }

    public SplashAdCallback(final SplashActivity activity) {
        this.activity = activity;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
