// Stand-in for the tasks API's task: plain.
package app.tasks;

public class PendingTask {
}
