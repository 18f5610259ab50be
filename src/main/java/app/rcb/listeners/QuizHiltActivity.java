/*
 * Base activity that sets up dependency injection for the quiz screen. Its constructor registers a
 * callback that injects the activity once its context exists, and generatedComponent supplies the
 * component for that callback, building the ActivityComponentManager on first use and reusing it
 * afterwards.
 */
package app.rcb.listeners;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class QuizHiltActivity extends AppCompatActivity implements GeneratedComponentManager<Object>
{
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set by the injection callback so injection runs only once per instance.
     */
    public boolean injected = false;

    public QuizHiltActivity()
    {
        addOnContextAvailableListener(new QuizInjectionCallback(QuizHiltActivity.this));

    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent()
    {
        if (componentManager == null)
        {
            synchronized (componentLock)
            {
                if (componentManager == null)
                {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
