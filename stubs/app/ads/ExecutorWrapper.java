// Stand-in for the ads SDK's wrapped executor: plain, queues tasks without running them.
package app.ads;

import java.util.ArrayList;
import java.util.List;

public class ExecutorWrapper implements TaskExecutor {
    public final List<Runnable> queued = new ArrayList<>();

    public void execute(Runnable task) {
        queued.add(task);
    }
}
