/*
 * Runs the one-time injection of a PlayerActivity through its owner's generated component, which
 * must implement PlayerActivityCallback.
 */
package app.rcb.listeners;

import android.content.Context;

import com.syraren.ipl2021.rcb.ui.PlayerActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class PlayerInjectionCallback implements OnContextAvailableListener
{
    public final PlayerHiltActivity owner;

    // Injects the activity once, when its context becomes available.
    @Override
    public void onContextAvailable(Context context)
    {
        PlayerHiltActivity activity = owner;
        if (!activity.injected)
        {
            // Setting the flag before the call means a repeat callback skips injection even if the
            // call throws.
            activity.injected = true;
            ((PlayerActivityCallback) activity.generatedComponent()).onPlayerActivity((PlayerActivity) activity);
        }
    }

    public PlayerInjectionCallback(PlayerHiltActivity owner)
    {
        this.owner = owner;
    }
}
