// Stand-in for the measurement SDK's audience processor: plain.
package app.measurement;

public class AudienceProcessor extends UploadComponent {
    public AudienceProcessor(UploadService service) {
        super(service);
    }
}
