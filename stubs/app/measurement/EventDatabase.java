// Stand-in for the measurement SDK's event database: plain.
package app.measurement;

public class EventDatabase extends UploadComponent {
    public EventDatabase(UploadService service) {
        super(service);
    }

    public int purges;

    public void purgeStale() {
        purges++;
    }
}
