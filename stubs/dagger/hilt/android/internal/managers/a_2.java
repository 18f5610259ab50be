// Stand-in for the DI library's activity component manager: hands out the application's component.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import components.ComponentOwner;

public final class a_2 {
    private final Activity activity;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    public Object f() {
        return ((ComponentOwner) activity.getApplication()).generatedComponent();
    }
}
