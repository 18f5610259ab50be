// Stand-in for the tasks API's listener registration: lock and listener.
package app.tasks;

public class ListenerRegistration {
    public final Object lock = new Object();
    public Object listener;
}
