// Stand-in for the ads SDK's page-load listener: holds its task.
package app.ads;

public class LoadListenerAdapter {
    public final CallbackTask task;

    public LoadListenerAdapter(CallbackTask task) {
        this.task = task;
    }
}
