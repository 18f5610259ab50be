// Stand-in for the AdMob SDK's full-screen content callback: only the dismissal event.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
