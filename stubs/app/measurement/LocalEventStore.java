// Stand-in for the measurement SDK's local event store: plain, counts resets.
package app.measurement;

import com.google.android.gms.measurement.internal.d_2;

public class LocalEventStore {
    public int resets;

    public LocalEventStore(d_2 runtime) {
    }

    public void initialize() {
    }

    public void resetData() {
        resets++;
    }
}
