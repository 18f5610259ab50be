// Stand-in for the ads SDK's JavaScript engine: a recording web view; UI tasks run at once.
package app.ads;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

/**
 * Throws on a null context. The web view keeps one handler per path, so a later add for the same
 * path replaces the earlier one.
 */
public class JsEngine {
    public final EngineWebView webView = new EngineWebView();

    public JsEngine(Context context, SdkVersionInfo versionInfo) {
        if (context == null) {
            throw new IllegalStateException("no context for the web view");
        }
    }

    public static void runOnUiThread(Runnable task) {
        task.run();
    }

    public static class EngineWebView {
        public final AdWebViewClientImpl client = new AdWebViewClientImpl();
        public final Map<String, GmsgWrapper> handlers = new HashMap<>();
        public String lastScript;

        public void loadScript(String script) {
            lastScript = script;
        }

        public AdWebViewClient getAdWebViewClient() {
            return client;
        }

        public void addGmsgHandler(String path, GmsgWrapper handler) {
            handlers.put(path, handler);
        }
    }
}
