// Stand-in for the measurement SDK's device info component: plain.
package app.measurement;

import com.google.android.gms.measurement.internal.d_2;

public class DeviceInfoProvider {
    public DeviceInfoProvider(d_2 runtime) {
    }

    public void initializeComponent() {
    }
}
