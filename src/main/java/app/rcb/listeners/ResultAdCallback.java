/*
 * Interstitial callback for the result screen: only dismissal acts, revealing the result content,
 * while load success and failure are ignored.
 */
package app.rcb.listeners;

import com.syraren.ipl2021.rcb.ui.ResultActivity;

import app.ads.InterstitialCallback;

public final class ResultAdCallback implements InterstitialCallback
{

    public final ResultActivity activity;

    @Override
    public void onInterstitialFailed(String error) {

    }

    @Override
    public void onInterstitialLoaded() {

    }
    @Override
    public void onInterstitialDismissed() {
        activity.showResultContent();
    }

    public ResultAdCallback(final ResultActivity activity) {
        this.activity = activity;
    }


}
