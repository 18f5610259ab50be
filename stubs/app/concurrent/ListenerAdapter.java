// Stand-in for the tasks API's listener adapter: its target.
package app.concurrent;

import app.tasks.CompletionListener;

public class ListenerAdapter implements CompletionListener {
    public Object target;
}
