/*
 * Single-method callback that hands a PlayerActivity to whoever implements it.
 */
package app.rcb.listeners;

import com.syraren.ipl2021.rcb.ui.PlayerActivity;

public interface PlayerActivityCallback {
    public void onPlayerActivity(PlayerActivity activity);
}
