// Stand-in for the ads SDK's platform utilities: the SDK level.
package app.ads;

import android.os.Build;

public final class PlatformUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
