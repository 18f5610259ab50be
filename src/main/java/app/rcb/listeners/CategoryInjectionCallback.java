/*
 * Runs the one-time injection of a CategoryActivity through its owner's generated component, which
 * must implement CategoryActivityInjector.
 */
package app.rcb.listeners;

import android.content.Context;

import com.syraren.ipl2021.rcb.ui.CategoryActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class CategoryInjectionCallback implements OnContextAvailableListener
{
    public final CategoryHiltActivity owner;

    // Injects the activity once, when its context becomes available.
    @Override
    public void onContextAvailable(Context context)
    {
        CategoryHiltActivity activity = owner;
        if (!activity.injected)
        {
            // Setting the flag before inject means a repeat callback skips injection even if
            // inject throws.
            activity.injected = true;
            ((CategoryActivityInjector) activity.generatedComponent()).inject((CategoryActivity) activity);
        }
    }

    public CategoryInjectionCallback(CategoryHiltActivity owner)
    {
        this.owner = owner;
    }
}
