// Stand-in for the DI library's activity component manager: hands out the application's component.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import dagger.hilt.internal.GeneratedComponentManager;

public final class ActivityComponentManager {
    private final Activity activity;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    public Object generatedComponent() {
        // Returns the application's own component, whereas Hilt builds a separate activity-scoped
        // component.
        return ((GeneratedComponentManager<?>) activity.getApplication()).generatedComponent();
    }
}
