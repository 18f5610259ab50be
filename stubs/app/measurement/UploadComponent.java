// Stand-in for the measurement SDK's upload component base: counts its initialization on the service.
package app.measurement;

public class UploadComponent {
    public final UploadService service;
    public boolean initialized;

    public UploadComponent(UploadService service) {
        this.service = service;
    }

    public void initialize() {
        initialized = true;
        service.initializedComponents++;
    }
}
