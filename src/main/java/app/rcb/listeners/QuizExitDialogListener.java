/*
 * Handles a button of the quiz's leave dialog. Type 0 dismisses it and resumes through
 * continueQuiz. Any other type dismisses it and sends a back press to the quiz activity.
 */
package app.rcb.listeners;

import com.syraren.ipl2021.rcb.ui.QuizActivity;
import dialogs.DialogButtonListener;
import dialogs.MessageDialog;

public final class QuizExitDialogListener implements DialogButtonListener {
    public QuizExitDialogListener(QuizActivity quizActivity, int type) {
        i = type;
        context = quizActivity;
    }

    @Override
    public final void onClick(MessageDialog dialog) {
        switch (i) {
            // click on continue
            case 0:
                dialog.dialog.dismiss();
                context.continueQuiz();
                break;
            // click on exit
            default:
                dialog.dialog.dismiss();
                // Going through the dispatcher lets the activity's own back handling decide how
                // the quiz is left.
                context.getOnBackPressedDispatcher().onBackPressed();
                break;
        }
    }

    // index 0 -> continue the quiz
    // other -> leave the quiz
    public final int i;
    public final QuizActivity context;
}
