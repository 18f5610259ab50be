// Stand-in for the API client's task-backed call: a typed call that answers through its task source.
package app.connection;

import com.google.android.gms.common.Feature;
import tasks.TaskSource;

public abstract class TaskCall<T> {
    public final int type;
    public final TaskSource<T> taskSource;

    protected TaskCall(int type, TaskSource<T> taskSource) {
        this.type = type;
        this.taskSource = taskSource;
    }

    public abstract Feature[] getRequiredFeatures(ApiManager.Entry<?> entry);

    public abstract boolean isAvailable(ApiManager.Entry<?> entry);

    public abstract void execute(ApiManager.Entry<?> entry);

    public abstract void setFailedResult(CallStatus status, boolean failed);
}
