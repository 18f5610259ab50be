/*
 * Runs when the review-info request finishes and, only on success, launches the in-app review
 * flow. If the review info's b() is true, it uses an already completed task. Otherwise it starts
 * the Play Core dialog wrapper activity with the confirmation intent, the window's system UI
 * visibility and a result receiver, then takes its task from a fresh task source. A failed request
 * does nothing.
 */
package app.rcb.listeners;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import review.ReviewFlowManager;
import review.ReviewResultReceiver;
import tasks.CompletionListener;
import tasks.PlayTask;
import tasks.TaskSource;

public final class ReviewFlowListener implements CompletionListener {
    public ReviewFlowListener(ReviewFlowManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onComplete(PlayTask task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            PlayTask flowTask;
            // In this branch no activity starts; the task is completed with a null result right
            // away.
            if (reviewInfo.b()) {
                // nothing to show, the flow completes right away
                flowTask = new PlayTask<>();
                flowTask.setResult(null);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.a());
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskSource source = new TaskSource<>();
                // The receiver is built on the manager's handler and this task source, and
                // source.task becomes the flow task.
                intent.putExtra("result_receiver", new ReviewResultReceiver(manager.handler, source));
                activity.startActivity(intent);
                flowTask = source.task;
            }
            // In either branch the outcome is discarded by the shared no-op listener.
            flowTask.addOnCompleteListener(EmptyReviewListener.INSTANCE);
        }
    }

    public final ReviewFlowManager manager;
    public final Activity activity;
}
