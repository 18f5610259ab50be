// Stand-in for the measurement SDK's utilities: plain answers to the checks made at start-up.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import java.util.Objects;

public class f_2 extends e_2 {
    public f_2(d_2 runtime) {
        super(runtime);
    }

    public boolean R(String appId) {
        return false;
    }

    public boolean Q(String permission) {
        return true;
    }

    public boolean Z(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        return !Objects.equals(gmpAppId, storedGmpAppId) || !Objects.equals(admobAppId, storedAdmobAppId);
    }

    public static boolean W(Context context) {
        return true;
    }

    public static boolean X(Context context) {
        return true;
    }
}
