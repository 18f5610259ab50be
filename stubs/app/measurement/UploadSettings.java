// Stand-in for the measurement SDK's upload settings: the first run time.
package app.measurement;

public class UploadSettings extends UploadComponent {
    public final StoredValue<Long> firstRunTime = new StoredValue<>(0L);

    public UploadSettings(UploadService service) {
        super(service);
    }
}
