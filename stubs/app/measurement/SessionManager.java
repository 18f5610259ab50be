// Stand-in for the measurement SDK's session manager: plain.
package app.measurement;

public class SessionManager extends UploadComponent {
    public SessionManager(UploadService service) {
        super(service);
    }
}
