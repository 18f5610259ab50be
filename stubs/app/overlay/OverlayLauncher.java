// Stand-in for the ads SDK's overlay launcher: plain, records the last launch.
package app.overlay;

import android.content.Context;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public class OverlayLauncher {
    public static AdOverlayInfoParcel lastLaunched;

    public static void launch(Context context, AdOverlayInfoParcel info, boolean fromAd) {
        lastLaunched = info;
    }
}
