// Stand-in for the ads SDK's shared executors: the background one.
package app.ads;

public final class AdsExecutors {
    public static final TaskExecutor BACKGROUND = new ExecutorWrapper();
}
