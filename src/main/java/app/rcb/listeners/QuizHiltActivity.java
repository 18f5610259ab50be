package app.rcb.listeners;

import androidx.appcompat.app.AppCompatActivity;
import components.ComponentOwner;
import dagger.hilt.android.internal.managers.a_2;

/**
 * Base for the quiz activity: lazy component creation plus one-time injection on context
 * availability.
 */
public abstract class QuizHiltActivity extends AppCompatActivity implements ComponentOwner
{
    /**
     * Volatile so the double-checked read never sees a partly built manager.
     */
    public volatile a_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public QuizHiltActivity()
    {
        // Registered in the constructor so it is in place before the context becomes available.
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
                    componentManager = new a_2(this);
                }
            }
        }
        return componentManager.f();
    }
}
