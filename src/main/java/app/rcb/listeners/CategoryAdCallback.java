/*
 * Opens the category screen from the home screen once an interstitial ad is dismissed. Load and
 * failure events are ignored, so navigation happens only on dismissal.
 */
package app.rcb.listeners;

import android.content.Intent;

import app.ads.InterstitialCallback;
import com.syraren.ipl2021.rcb.ui.CategoryActivity;
import com.syraren.ipl2021.rcb.ui.HomeActivity;

public final class CategoryAdCallback implements InterstitialCallback {
    public final HomeActivity homeActivity;

    public CategoryAdCallback(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onInterstitialLoaded() {

    }

    @Override
    public void onInterstitialFailed(String error) {

    }

    @Override
    public void onInterstitialDismissed() {
        homeActivity.startActivity(new Intent(homeActivity, CategoryActivity.class));
    }
}
