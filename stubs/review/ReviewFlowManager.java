// Stand-in for the app-store client's review manager: its review service and the handler its result receivers run on.
package review;

import android.os.Handler;
import android.os.Looper;

public class ReviewFlowManager {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ReviewService service;

    public ReviewFlowManager(ReviewService service) {
        this.service = service;
    }
}
