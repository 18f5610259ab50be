// Stand-in for the measurement SDK's runtime-bound component: its runtime.
package com.google.android.gms.measurement.internal;

public class e_2 {
    public final d_2 a;

    public e_2(d_2 runtime) {
        this.a = runtime;
    }
}
