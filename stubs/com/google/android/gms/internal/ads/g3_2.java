// Stand-in for the ads SDK's player log helper: logs an error.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class g3_2 {
    public static void g(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
