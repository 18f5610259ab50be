// Stand-in for the ads SDK's video renderer event dispatcher: holds its listener.
package app.ads;

public class RendererListenerDispatcher {
    public Object listener;
}
