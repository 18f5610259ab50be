// Stand-in for the ads SDK's decoder counters: plain.
package app.ads;

public class DecoderStats {
}
