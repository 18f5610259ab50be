/*
 * Handles a tap on one quiz answer button. Each listener is bound to a QuizActivity and a fixed
 * answer index. On click it reads that button's text, compares it with the activity's current
 * question's correct answer, and passes the button to the activity's correct or wrong answer
 * handler. The binding and current question are read at click time, so the check always uses the
 * question showing at that moment.
 */
package app.rcb.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;
import com.syraren.ipl2021.rcb.ui.QuizActivity;

public final class AnswerClickListener implements View.OnClickListener {
    public AnswerClickListener(QuizActivity quizActivity, int ansIndex) {
        this.ansIndex = ansIndex;
        context = quizActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (ansIndex) {
            case 0:
                context.showQuestion(4);
                break;
            // B
            case 1: {
                AppCompatTextView answer = context.binding.btnAnsB;
                // Intrinsics.areEqual is null-aware equals: a null button text never throws, and
                // null matches only null.
                if (Intrinsics.areEqual(answer.getText(), context.currentQuestion.getCorrectAns())) {
                    context.onCorrectAnswer(answer);
                } else {
                    context.onWrongAnswer(answer);
                }
                break;
            }
            // C
            case 2: {
                AppCompatTextView answer = context.binding.btnAnsC;
                if (Intrinsics.areEqual(answer.getText(), context.currentQuestion.getCorrectAns())) {
                    context.onCorrectAnswer(answer);
                } else {
                    context.onWrongAnswer(answer);
                }
                break;
            }
            // D
            case 3: {
                AppCompatTextView answer = context.binding.btnAnsD;
                if (Intrinsics.areEqual(answer.getText(), context.currentQuestion.getCorrectAns())) {
                    context.onCorrectAnswer(answer);
                } else {
                    context.onWrongAnswer(answer);
                }
                break;
            }
            // A
            default: {
                AppCompatTextView answer = context.binding.btnAnsA;
                if (Intrinsics.areEqual(answer.getText(), context.currentQuestion.getCorrectAns())) {
                    context.onCorrectAnswer(answer);
                } else {
                    context.onWrongAnswer(answer);
                }
            }
        }
    }

    /**
     * Fixed at construction; picks the branch that onClick runs.
     */
    public final int ansIndex;
    public final QuizActivity context;
}
