// Stand-in for the ads SDK's wrapper helper: passes the wrapper on.
package com.google.android.gms.internal.ads;

import app.dynamic.WrappedObject;

public final class s_2 {
    public static WrappedObject a(WrappedObject object) {
        return object;
    }
}
