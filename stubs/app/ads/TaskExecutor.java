// Stand-in for the ads SDK's executor type.
package app.ads;

public interface TaskExecutor {
}
