// Stand-in for the ads SDK's playback exception.
package app.ads;

public class PlaybackFailure extends Exception {
}
