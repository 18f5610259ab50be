// Stand-in for the ads SDK's engine future: plain, records a failure.
package app.ads;

public class EngineFuture {
    public boolean failed;

    public void fail() {
        failed = true;
    }
}
