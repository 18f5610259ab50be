// Stand-in: view-binding's child lookup (the viewbinding library is not served here).
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Returns View; the library's version returns a generic view type.
 */
public final class ViewBindings {
    /** The view with this id below root (root itself excluded), or null. */
    public static View findChildViewById(View root, int id) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = group.getChildAt(i).findViewById(id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
