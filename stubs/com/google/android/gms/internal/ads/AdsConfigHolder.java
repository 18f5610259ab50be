// Stand-in for the AdMob SDK's global settings holder: one instance keeping the request configuration.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.RequestConfiguration;

public final class AdsConfigHolder {
    private static AdsConfigHolder instance;

    public final Object lock = new Object();
    public RequestConfiguration requestConfig;

    private AdsConfigHolder() {
    }

    public static synchronized AdsConfigHolder getInstance() {
        if (instance == null) {
            instance = new AdsConfigHolder();
        }
        return instance;
    }
}
