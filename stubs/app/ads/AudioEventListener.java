// Stand-in for the ads SDK's audio renderer event listener.
package app.ads;

public interface AudioEventListener {
    void onAudioEnabled(DecoderStats stats);

    void onAudioSinkError(Exception error);
}
