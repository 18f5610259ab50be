// Stand-in for the ads SDK's engine message handler: plain.
package app.ads;

import app.holder.ValueHolder;

public class EngineGmsgHandler {
    public EngineGmsgHandler(JsEngineFactory factory, EngineFuture future, JsEngine engine) {
    }

    public EngineGmsgHandler(JsEngineFactory factory, JsEngine engine, ValueHolder holder) {
    }
}
