// Stand-in for the tasks API's completion listener type.
package app.tasks;

public interface CompletionListener {
}
