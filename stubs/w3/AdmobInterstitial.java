// Stand-in for the AdMob SDK's interstitial ad: plain, no network; see AdLoadRequest.fill.
package w3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import p3.AdLoadFailure;
import p3.AdLoadRequest;
import p3.FullScreenCallback;

public class AdmobInterstitial {
    public final String adUnitId;
    private FullScreenCallback fullScreenCallback;

    public AdmobInterstitial(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Reports later on the main looper: a new ad when AdLoadRequest.fill is set, else a failure. */
    public static void load(Context context, final String adUnitId, AdLoadRequest request, final InterstitialLoadCallback callback) {
        final boolean filled = AdLoadRequest.fill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (filled) {
                    callback.onAdLoaded(new AdmobInterstitial(adUnitId));
                } else {
                    callback.onAdFailedToLoad(new AdLoadFailure("No fill"));
                }
            }
        });
    }

    public void setFullScreenCallback(FullScreenCallback fullScreenCallback) {
        this.fullScreenCallback = fullScreenCallback;
    }

    /** Nothing is drawn: the ad counts as shown and is dismissed at once. */
    public void show(Activity activity) {
        if (fullScreenCallback != null) {
            fullScreenCallback.onAdDismissedFullScreenContent();
        }
    }
}
