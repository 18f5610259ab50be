// Stand-in for the AdMob SDK's ad request: carries nothing; `fill` decides every AdMob load.
package p3;

public final class AdLoadRequest {
    /** false (the default): every AdMob interstitial and banner load fails (no fill). */
    public static boolean fill;

    public AdLoadRequest(RequestBuilder builder) {
    }

    public static class RequestBuilder {
        public RequestBuilder() {
        }
    }
}
