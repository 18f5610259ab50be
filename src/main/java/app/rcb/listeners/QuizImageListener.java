/*
 * Glide request listener for the quiz screen's question image. When the image is ready it stops
 * the indeterminate progress, shows the question and starts a countdown timer before notifying the
 * activity. When loading fails it shows a message dialog offering Reload and Quit. Both callbacks
 * return false, so Glide still goes on with its own handling, setting the image into the target or
 * running its error handling.
 */
package app.rcb.listeners;

import android.util.Log;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.syraren.ipl2021.rcb.ui.QuizActivity;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import dialogs.MessageDialog;

public final class QuizImageListener implements RequestListener<Object>
{

    public final QuizActivity activity;

    public QuizImageListener(final QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onResourceReady(final Object resource, final Object model, final Target<Object> target, final DataSource dataSource, boolean isFirstResource) {
        Log.d(activity.tag, "onResourceReady: ");

        activity.binding.progressIndicator.setIndeterminate(false);
        activity.binding.questionLayout.setVisibility(View.VISIBLE);
        // A new timer is built on each ready callback, so each loaded image gets its own
        // countdown.
        new QuizCountdownTimer(activity).start();
        activity.onImageLoaded();
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Object> target, boolean isFirstResource) {
        Log.d(activity.tag, "onLoadFailed: " + exception.getMessage());
        String message = exception.getMessage();
        // Falls back to generic text when the exception carries no message.
        String text = message == null ? "Something Went Wrong" : message;
        // QuizExitDialogListener kind 0 backs the Reload button and kind 1 backs the Quit button.
        QuizExitDialogListener reloadListener = new QuizExitDialogListener(activity, 0);
        QuizExitDialogListener quitListener = new QuizExitDialogListener(activity, 1);
        MessageDialog dialog = new MessageDialog(activity, "Failed to load image", text, true, null, false);
        dialog.negativeListener = quitListener;
        dialog.dialog.dismiss();
        dialog.showNegativeButton = true;
        dialog.negativeButton.setText("Quit");
        dialog.positiveListener = reloadListener;
        dialog.dialog.dismiss();
        dialog.positiveButton.setText("Reload");
        if (!dialog.showNegativeButton) {
            dialog.negativeButton.setVisibility(View.GONE);
            dialog.buttonDivider.setVisibility(View.GONE);
        }
        dialog.dialog.show();
        return false;
    }
}
