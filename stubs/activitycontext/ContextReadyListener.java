// Stand-in: AndroidX's OnContextAvailableListener under another name.
package activitycontext;

import androidx.activity.contextaware.OnContextAvailableListener;

public interface ContextReadyListener extends OnContextAvailableListener {
}
