/*
 * One-shot 100 ms timer for the quiz screen. Ticks do nothing; on finish it shows the content
 * layout and takes the progress bar out of indeterminate mode.
 */
package app.rcb.listeners;

import android.os.CountDownTimer;
import android.view.View;

import com.syraren.ipl2021.rcb.ui.QuizActivity;

public final class QuizCountdownTimer extends CountDownTimer {
    public QuizCountdownTimer(QuizActivity quizActivity) {
        super(100L, 100L);
        context = quizActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) { }

    @Override
    public void onFinish() {
        context.binding.contentLayout.setVisibility(View.VISIBLE);
        context.binding.progressBar.setIndeterminate(false);
    }

    public final QuizActivity context;
}
