// Stand-in for the ads SDK's two-argument task: plain, holds its pair, does nothing.
package app.util;

public class PairTask implements Runnable {
    public final Object first;
    public final Object second;

    public PairTask(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
    }
}
