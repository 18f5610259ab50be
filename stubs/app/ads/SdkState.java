// Stand-in for the ads SDK's shared state: context, version and preferences.
package app.ads;

import android.content.Context;
import app.util.SdkPreferences;

public class SdkState {
    public Context context;
    public SdkVersionInfo versionInfo;
    public SdkPreferences preferences = new SdkPreferences();

    public SdkPreferences getPreferences() {
        return preferences;
    }
}
