// Stand-in for the measurement SDK's preference store: shared preferences and a few stored values.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import app.measurement.ConsentSettings;
import app.measurement.StoredValue;

public class c_2 {
    public final d_2 a;
    public SharedPreferences c;
    public final StoredValue<Long> e = new StoredValue<>(0L);
    public final StoredValue<String> f = new StoredValue<>(null);
    public final StoredValue<Boolean> m = new StoredValue<>(false);
    public final StoredValue<String> s = new StoredValue<>(null);
    public final StoredValue<Object> t = new StoredValue<>(null);
    public final StoredValue<Bundle> v = new StoredValue<>(null);
    public ConsentSettings consent = ConsentSettings.EMPTY;
    public Boolean measurementEnabled;

    public c_2(d_2 runtime) {
        this.a = runtime;
    }

    public void f() {
        if (c == null) {
            c = a.a.getSharedPreferences("measurement.prefs", Context.MODE_PRIVATE);
        }
    }

    public SharedPreferences m() {
        return c;
    }

    public ConsentSettings n() {
        return consent;
    }

    public boolean s(int source) {
        return true;
    }

    public Boolean o() {
        return measurementEnabled;
    }

    public void p(Boolean enabled) {
        measurementEnabled = enabled;
    }

    public void q(boolean deferred) {
        m().edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }
}
