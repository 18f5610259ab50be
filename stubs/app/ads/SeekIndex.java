// Stand-in for the ads SDK's media seek map.
package app.ads;

public interface SeekIndex {
    long getDurationUs();

    boolean isSeekable();
}
