// Stand-in for the ads SDK's web view owner: its web view.
package app.ads;

import android.webkit.WebView;

public class WebViewOwner {
    public WebView webView;
}
