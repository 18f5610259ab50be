// Stand-in for the measurement SDK's app client info: app ids and its one-time registration.
package com.google.android.gms.measurement.internal;

public class a_2 {
    public final d_2 a;
    public boolean b;
    public String l;
    public String appId;
    public String gmpAppId;

    public a_2(d_2 runtime, long timestamp) {
        this.a = runtime;
        this.gmpAppId = runtime.gmpAppId;
    }

    public void g() {
    }

    public void h() {
    }

    public void j() {
    }

    public String k() {
        return appId;
    }

    public String l() {
        return gmpAppId;
    }
}
