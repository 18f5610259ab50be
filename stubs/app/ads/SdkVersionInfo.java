// Stand-in for the ads SDK's version info: plain.
package app.ads;

public class SdkVersionInfo {
}
