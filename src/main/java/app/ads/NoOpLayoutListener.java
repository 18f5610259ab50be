/*
 * An empty global-layout listener; BannerLayoutListener passes this shared instance to
 * removeOnGlobalLayoutListener.
 */
package app.ads;

import android.view.ViewTreeObserver;

public final class NoOpLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final NoOpLayoutListener instance = new NoOpLayoutListener();

    @Override
    public final void onGlobalLayout() {
    }
}
