// Stand-in for the measurement service binder: its upload service.
package app.measurement;

public class MeasurementBinder {
    public UploadService uploader;
}
