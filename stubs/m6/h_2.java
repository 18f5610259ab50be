// Stand-in for the app-store client's task completion source under its short name; `a` is its task.
package m6;

import tasks.TaskSource;

public class h_2<T> extends TaskSource<T> {
    public final k_2<T> a;

    public h_2() {
        this(new k_2<T>());
    }

    private h_2(k_2<T> task) {
        super(task);
        this.a = task;
    }
}
