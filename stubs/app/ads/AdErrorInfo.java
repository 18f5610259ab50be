// Stand-in for the ads SDK's ad error: plain.
package app.ads;

public class AdErrorInfo {
}
