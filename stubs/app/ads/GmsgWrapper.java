// Stand-in for the ads SDK's message handler wrapper: holds its handler.
package app.ads;

public class GmsgWrapper {
    public final EngineGmsgHandler handler;

    public GmsgWrapper(JsEngine engine, EngineGmsgHandler handler) {
        this.handler = handler;
    }
}
