// Stand-in for the API client's connection task base: a runnable tagged with its type.
package app.connection;

public abstract class ConnectionTask implements Runnable {
    public final int type;

    protected ConnectionTask(int type) {
        this.type = type;
    }
}
