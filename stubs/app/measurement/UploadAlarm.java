// Stand-in for the measurement SDK's upload alarm: plain.
package app.measurement;

public class UploadAlarm {
    public UploadAlarm(UploadService service) {
    }
}
