// Stand-in for the tasks API's completion source: plain, records result or exception.
package app.tasks;

public class TaskCompletion<T> {
    public T result;
    public Exception exception;

    public void setResult(T result) {
        this.result = result;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
