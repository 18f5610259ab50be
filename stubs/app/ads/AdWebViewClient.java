// Stand-in for the ads SDK's web view client type.
package app.ads;

public interface AdWebViewClient {
}
