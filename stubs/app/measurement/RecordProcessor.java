// Stand-in for the measurement SDK's record processor: plain.
package app.measurement;

public class RecordProcessor extends UploadComponent {
    public RecordProcessor(UploadService service) {
        super(service);
    }
}
