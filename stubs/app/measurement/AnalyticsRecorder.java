// Stand-in for the measurement SDK's event recorder: plain, records consent and enablement.
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;
import com.google.android.gms.measurement.internal.d_2;

/**
 * The setters only store their arguments: setConsent ignores its timestamp and
 * setMeasurementEnabled ignores its fromApp flag.
 */
public class AnalyticsRecorder {
    public final d_2 runtime;
    public final ReferrerTracker referrerTracker;
    public final AtomicReference<String> cachedInstanceId = new AtomicReference<>();
    public ConsentSettings consent;
    public int consentSource;
    public boolean collecting;
    public Boolean measurementEnabled;

    public AnalyticsRecorder(d_2 runtime) {
        this.runtime = runtime;
        this.referrerTracker = new ReferrerTracker(runtime);
    }

    public void setConsent(ConsentSettings consent, int source, long timestamp) {
        this.consent = consent;
        this.consentSource = source;
    }

    public void applyConsent(ConsentSettings consent) {
        this.consent = consent;
    }

    public void startCollection() {
        collecting = true;
    }

    public void setMeasurementEnabled(Boolean enabled, boolean fromApp) {
        measurementEnabled = enabled;
    }
}
