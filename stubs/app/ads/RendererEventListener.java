// Stand-in for the ads SDK's video renderer event listener.
package app.ads;

public interface RendererEventListener {
    void onRendererDisabled(DecoderStats stats);
}
