// Stand-in for the ads SDK's web view client: its load listener.
package app.ads;

public class AdWebViewClientImpl implements AdWebViewClient {
    public LoadListenerAdapter loadListener;
}
