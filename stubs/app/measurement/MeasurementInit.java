// Stand-in for the measurement SDK's init parameters: plain.
package app.measurement;

import app.measurementapi.StartupParams;

public class MeasurementInit {
    public long timestamp;
    public StartupParams startupParams;
}
