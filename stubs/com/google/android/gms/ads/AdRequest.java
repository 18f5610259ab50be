// Stand-in for the AdMob SDK's ad request: carries nothing; `fill` decides every AdMob load.
package com.google.android.gms.ads;

public final class AdRequest {
    /** false (the default): every AdMob interstitial and banner load fails (no fill). */
    public static boolean fill;

    /**
     * The builder is dropped, whereas in AdMob it carries the request's settings into the request.
     */
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }
    }
}
