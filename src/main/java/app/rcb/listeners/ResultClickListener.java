/*
 * Handles clicks on the result screen, one class serving several buttons chosen by kind. Kinds 0
 * and 1 go back through the back-press dispatcher. Kind 2 restarts the quiz with the same
 * category, and any other kind opens the category screen. Both navigating kinds finish the result
 * activity so it does not stay beneath the new screen.
 */
package app.rcb.listeners;

import android.content.Intent;
import android.view.View;

import com.syraren.ipl2021.rcb.ui.CategoryActivity;
import com.syraren.ipl2021.rcb.ui.QuizActivity;
import com.syraren.ipl2021.rcb.ui.ResultActivity;

/**
 * Result screen buttons. The kind picks between replaying, going back to categories, or the back
 * press.
 */
public final class ResultClickListener implements View.OnClickListener {

    public final int kind;
    public final ResultActivity activity;

    public ResultClickListener(final ResultActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 2: {
                Intent intent = new Intent(activity, QuizActivity.class);
                // Passes the activity's category back under the same CATEGORY key the quiz screen
                // is opened with from the category screen.
                intent.putExtra("CATEGORY", activity.category);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            default: {
                activity.startActivity(new Intent(activity, CategoryActivity.class));
                activity.finish();
                return;
            }
        }
    }
}
