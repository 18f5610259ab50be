// Stand-in for the Audience Network SDK's entry point: plain, no network; `fill` decides every load.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    /** false (the default): every interstitial and banner load reports an error (no fill). */
    public static boolean fill;
    public static boolean initialized;

    private AudienceNetworkAds() {
    }

    /**
     * Only sets the flag, unlike the real SDK's initialize, which starts the SDK's own set-up in
     * the background.
     */
    public static void initialize(Context context) {
        initialized = true;
    }
}
