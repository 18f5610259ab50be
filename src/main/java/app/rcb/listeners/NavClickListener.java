/*
 * Routes navigation from onboarding and home buttons. The type chosen at construction picks the
 * target: 0 opens the all-players list, and 2 leaves onboarding for home. Type 1 opens categories,
 * first showing an interstitial when the ad manager has one ready and letting CategoryAdCallback
 * open the screen on dismissal. The context is stored as Object and cast in each branch, so the
 * type must match the constructor that set the context.
 */
package app.rcb.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ads.InterstitialAdManager;
import com.syraren.ipl2021.rcb.ui.CategoryActivity;
import com.syraren.ipl2021.rcb.ui.HomeActivity;
import com.syraren.ipl2021.rcb.ui.OnBoardingActivity;
import com.syraren.ipl2021.rcb.ui.PlayerAllActivity;

public final class NavClickListener implements View.OnClickListener {
    public NavClickListener(OnBoardingActivity activity) {
        type = 2;
        context = activity;
    }

    /**
     * Types other than 0 and 1 reach the default branch, where casting a HomeActivity context to
     * OnBoardingActivity throws ClassCastException.
     */
    public NavClickListener(HomeActivity homeActivity, int type) {
        this.type = type;
        context = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (type) {
                case 0: {
                    Activity activity = (HomeActivity) context;
                    activity.startActivity(new Intent(activity, PlayerAllActivity.class));
                    break;
                }
                case 1: {
                    HomeActivity activity = (HomeActivity) context;
                    InterstitialAdManager adManager = InterstitialAdManager.instance;
                    // The checked Exception raised here reaches the catch, and sneakyThrow
                    // rethrows it unwrapped because onClick cannot declare it.
                    if (adManager == null) {
                        throw new Exception("Smart Ads instance not initialized");
                    }
                    if (adManager.isAdReady()) {
                        InterstitialAdManager readyManager = InterstitialAdManager.instance;
                        if (readyManager == null) {
                            throw new Exception("Smart Ads instance not initialized");
                        }
                        readyManager.callback = new CategoryAdCallback(activity);
                        readyManager.showAd(activity);
                    } else {
                        activity.startActivity(new Intent(activity, CategoryActivity.class));
                    }
                    break;
                }
                default: {
                    Activity activity = (OnBoardingActivity) context;
                    activity.startActivity(new Intent(activity, HomeActivity.class));
                    // finish removes onboarding from the back stack, so Back from home does not
                    // return to it.
                    activity.finish();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // 0 -> all players, 1 -> categories (after an ad if one is ready), 2 -> leave onboarding
    public final int type;
    public final Object context;
}
