// Stand-in for the ads SDK's load-URL task: plain, holds its URL.
package app.overlay;

import app.ads.JsEngine;

public class UrlLoadTask implements Runnable {
    public final String url;

    public UrlLoadTask(JsEngine engine, String url) {
        this.url = url;
    }

    @Override
    public void run() {
    }
}
