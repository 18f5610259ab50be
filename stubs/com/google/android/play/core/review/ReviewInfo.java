// Stand-in for the app-store client's review info: the intent to launch and whether there is nothing to show.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public class ReviewInfo {
    private final PendingIntent pendingIntent;
    private final boolean noReviewToShow;

    public ReviewInfo(PendingIntent pendingIntent, boolean noReviewToShow) {
        this.pendingIntent = pendingIntent;
        this.noReviewToShow = noReviewToShow;
    }

    /** The intent that opens the review. */
    public PendingIntent a() {
        return pendingIntent;
    }

    /** true when there is nothing to show. */
    public boolean b() {
        return noReviewToShow;
    }
}
