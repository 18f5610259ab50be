/*
 * Runs the one-time injection of a ResultActivity through its owner's generated component, which
 * must implement ResultInjector.
 */
package app.rcb.listeners;

import android.content.Context;

import com.syraren.ipl2021.rcb.ui.ResultActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ResultInjectionCallback implements OnContextAvailableListener
{
    public final ResultHiltActivity owner;

    // Injects the activity once, when its context becomes available.
    @Override
    public void onContextAvailable(Context context)
    {
        ResultHiltActivity activity = owner;
        if (!activity.injected)
        {
            // Setting the flag before inject means a repeat callback skips injection even if
            // inject throws.
            activity.injected = true;
            ((ResultInjector) activity.generatedComponent()).inject((ResultActivity) activity);
        }
    }

    public ResultInjectionCallback(ResultHiltActivity owner)
    {
        this.owner = owner;
    }
}
