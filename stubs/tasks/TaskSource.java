// Stand-in for the app-store client's task completion source: the side that completes `task`.
package tasks;

public class TaskSource<T> {
    public final PlayTask<T> task;

    public TaskSource() {
        this(new PlayTask<>());
    }

    protected TaskSource(PlayTask<T> task) {
        this.task = task;
    }

    public void setResult(T value) {
        task.setResult(value);
    }

    public void setException(Exception error) {
        task.setException(error);
    }
}
