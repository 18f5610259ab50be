// Stand-in for the OneSignal push SDK's entry point: plain, no network; keeps the context and app id.
package com.onesignal;

import android.content.Context;

public final class b3_2 {
    public static int f;
    public static int g;
    public static Context appContext;
    public static String appId;

    private b3_2() {
    }

    /** Init: keeps the application context. */
    public static void z(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Sets the app id. */
    public static void O(String id) {
        appId = id;
    }
}
