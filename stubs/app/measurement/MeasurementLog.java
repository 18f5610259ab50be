// Stand-in for the measurement SDK's logger: one channel per level.
package app.measurement;

public class MeasurementLog {
    public final LogChannel verbose = new LogChannel();
    public final LogChannel debug = new LogChannel();
    public final LogChannel info = new LogChannel();
    public final LogChannel notice = new LogChannel();
    public final LogChannel warning = new LogChannel();
}
