// Stand-in for the ads SDK's service singleton: state and overlay launcher.
package app.runtime;

import app.ads.SdkState;
import app.overlay.OverlayLauncher;

public final class AdsServices {
    public static final AdsServices INSTANCE = new AdsServices();

    public final SdkState state = new SdkState();
    public final OverlayLauncher overlayLauncher = new OverlayLauncher();
}
