// Stand-in for the AdMob SDK's global settings holder: one instance keeping the request configuration.
package q4;

import p3.AdRequestConfig;

public final class AdsConfigHolder {
    private static AdsConfigHolder instance;

    public final Object lock = new Object();
    public AdRequestConfig requestConfig;

    private AdsConfigHolder() {
    }

    public static synchronized AdsConfigHolder getInstance() {
        if (instance == null) {
            instance = new AdsConfigHolder();
        }
        return instance;
    }
}
