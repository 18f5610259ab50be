// Stand-in for the measurement SDK's worker scheduler: the thread check passes.
package app.measurement;

public class Scheduler {
    public void checkOnWorkerThread() {
    }
}
