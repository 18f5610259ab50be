// Stand-in for the Play services package inspector: never an instant app.
package app.platform;

import android.content.Context;

public class PackageInspector {
    public static PackageInspector of(Context context) {
        return new PackageInspector();
    }

    public boolean isInstantApp() {
        return false;
    }
}
