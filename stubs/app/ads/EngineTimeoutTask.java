// Stand-in for the ads SDK's engine timeout task: plain.
package app.ads;

public class EngineTimeoutTask implements Runnable {
    public EngineTimeoutTask(JsEngineFactory factory, EngineFuture future, JsEngine engine, int kind) {
    }

    @Override
    public void run() {
    }
}
