// Stand-in for the measurement SDK's config: plain answers and its overrides.
package app.measurement;

import com.google.android.gms.measurement.internal.d_2;

/**
 * Every answer is fixed. isFeatureEnabled reads only the flag's default and ignores both appId and
 * the overrides.
 */
public class MeasurementConfig {
    public final d_2 runtime;
    public ConfigOverrides overrides = new ConfigOverrides();

    public MeasurementConfig(d_2 runtime) {
        this.runtime = runtime;
    }

    public long getVersion() {
        return 42097L;
    }

    public Boolean getManifestFlag(String name) {
        return null;
    }

    public boolean isFeatureEnabled(String appId, FeatureFlag flag) {
        return Boolean.TRUE.equals(flag.get(null));
    }

    public boolean isPackageSide() {
        return false;
    }

    public boolean isDeferredCollectionSet() {
        return false;
    }
}
