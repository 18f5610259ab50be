// Stand-in for the measurement SDK's install referrer tracker: plain.
package app.measurement;

import com.google.android.gms.measurement.internal.d_2;

public class ReferrerTracker {
    public final d_2 runtime;

    public ReferrerTracker(d_2 runtime) {
        this.runtime = runtime;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isPending() {
        return false;
    }
}
