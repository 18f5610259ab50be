// Stand-in for the measurement service connector: plain, records what is sent and reset.
package app.measurement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import com.google.android.gms.measurement.internal.d_2;

/**
 * The thread checks, the init check and disconnect do nothing. isConnected only tests service for
 * null, and runOnService just queues tasks in sent without running them.
 */
public class ServiceConnector {
    public final d_2 runtime;
    public MeasurementServiceInterface service;
    public final List<Runnable> sent = new ArrayList<>();
    public int idleResets;
    public int flushes;
    public int reconnects;

    public ServiceConnector(d_2 runtime) {
        this.runtime = runtime;
    }

    public void initialize() {
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public boolean isConnected() {
        return service != null;
    }

    public AppInfoParcel buildAppInfo(boolean empty) {
        return new AppInfoParcel();
    }

    public void runOnService(Runnable task) {
        sent.add(task);
    }

    public void requestInstanceId(AtomicReference<String> result) {
    }

    public void resetIdleTimer() {
        idleResets++;
    }

    public void flushQueue() {
        flushes++;
    }

    public void disconnect() {
    }

    public void reconnect() {
        reconnects++;
    }
}
