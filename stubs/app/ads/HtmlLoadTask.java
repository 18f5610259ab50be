// Stand-in for the ads SDK's load-markup task: plain, holds its markup.
package app.ads;

public class HtmlLoadTask implements Runnable {
    public final String html;

    public HtmlLoadTask(JsEngine engine, String html) {
        this.html = html;
    }

    @Override
    public void run() {
    }
}
