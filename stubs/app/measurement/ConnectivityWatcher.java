// Stand-in for the measurement SDK's network watcher: plain.
package app.measurement;

public class ConnectivityWatcher {
    public ConnectivityWatcher(UploadService service) {
    }
}
