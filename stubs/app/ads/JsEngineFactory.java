// Stand-in for the ads SDK's JavaScript engine factory: context, version and engine source.
package app.ads;

import android.content.Context;

public class JsEngineFactory {
    public Context context;
    public SdkVersionInfo versionInfo;
    public String source;
}
