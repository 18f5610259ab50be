// Stand-in for the ads SDK's loaded native ad: plain.
package app.ads;

public class NativeAdResult {
}
