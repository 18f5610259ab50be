// Stand-in for the app-store client's task completion listener.
package tasks;

public interface CompletionListener {
    void onComplete(PlayTask task);
}
