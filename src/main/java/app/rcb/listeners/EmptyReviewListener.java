package app.rcb.listeners;

import tasks.CompletionListener;
import tasks.PlayTask;

// Ignores the outcome of the review flow
public final class EmptyReviewListener implements CompletionListener {
    /**
     * Stateless, so one shared instance serves every flow.
     */
    public static final EmptyReviewListener INSTANCE = new EmptyReviewListener();

    @Override
    public final void onComplete(PlayTask it) {

    }
}
