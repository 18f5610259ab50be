/*
 * Runs the one-time injection of a QuizActivity through its owner's generated component, which
 * must implement QuizActivityInjector.
 */
package app.rcb.listeners;

import android.content.Context;

import com.syraren.ipl2021.rcb.ui.QuizActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class QuizInjectionCallback implements OnContextAvailableListener
{
    public final QuizHiltActivity owner;

    // Injects the activity once, when its context becomes available.
    @Override
    public void onContextAvailable(Context context)
    {
        QuizHiltActivity activity = owner;
        if (!activity.injected)
        {
            // Setting the flag before inject means a repeat callback skips injection even if
            // inject throws.
            activity.injected = true;
            ((QuizActivityInjector) activity.generatedComponent()).inject((QuizActivity) activity);
        }
    }

    public QuizInjectionCallback(QuizHiltActivity owner)
    {
        this.owner = owner;
    }
}
