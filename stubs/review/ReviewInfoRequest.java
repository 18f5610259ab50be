// Stand-in for the app-store client's review info request: answers with the store app's details page.
package review;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.google.android.play.core.review.ReviewInfo;

import tasks.TaskSource;

public class ReviewInfoRequest implements Runnable {
    public final ReviewService service;
    public final TaskSource request;
    public final TaskSource source;

    public ReviewInfoRequest(ReviewService service, TaskSource request, TaskSource source) {
        this.service = service;
        this.request = request;
        this.source = source;
    }

    /** Completes the source with review info that opens this app's page in the store app. */
    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        // Builds a store details-page intent locally, whereas the library gets its review info
        // from the store app's service.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + service.packageName));
        intent.setPackage(ReviewService.STORE_PACKAGE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(service.context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        source.setResult(new ReviewInfo(pendingIntent, false));
    }
}
