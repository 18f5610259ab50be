// Stand-in for the ads SDK's media format: the three texts read.
package app.ads;

public class TrackFormat {
    public String containerMimeType;
    public String sampleMimeType;
    public String codecs;
}
