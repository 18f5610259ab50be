// Stand-in for the measurement SDK's dynamite service: its runtime.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public d_2 p;
}
