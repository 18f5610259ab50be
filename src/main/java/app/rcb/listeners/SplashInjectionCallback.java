/*
 * Runs the one-time injection of a SplashActivity through its owner's generated component, which
 * must implement SplashInjector.
 */
package app.rcb.listeners;

import android.content.Context;

import com.syraren.ipl2021.rcb.ui.SplashActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class SplashInjectionCallback implements OnContextAvailableListener
{
    public final SplashHiltActivity owner;

    // Injects the activity once, when its context becomes available.
    @Override
    public void onContextAvailable(Context context)
    {
        SplashHiltActivity activity = owner;
        if (!activity.injected)
        {
            // Setting the flag before inject means a repeat callback skips injection even if
            // inject throws.
            activity.injected = true;
            ((SplashInjector) activity.generatedComponent()).inject((SplashActivity) activity);
        }
    }

    public SplashInjectionCallback(SplashHiltActivity owner)
    {
        this.owner = owner;
    }
}
