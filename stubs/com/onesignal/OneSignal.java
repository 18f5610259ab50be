// Stand-in for the OneSignal push SDK's entry point: plain, no network; keeps the log levels, the context and app id.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    public static int visualLogLevel;
    public static int logCatLevel;
    public static Context appContext;
    public static String appId;

    private OneSignal() {
    }

    /** Keeps the application context. */
    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setAppId(String id) {
        appId = id;
    }
}
