/*
 * Holds the quiz screen's views as final fields; QuizActivity fills it in onCreate after looking
 * up every id, and reads the four answer buttons back as an A-to-D array.
 */
package app.layouts;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Views of activity_quiz.
 */
public final class QuizBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView btnAnsA;
    public final AppCompatTextView btnAnsB;
    public final AppCompatTextView btnAnsC;
    public final AppCompatTextView btnAnsD;
    public final LinearLayoutCompat contentLayout;
    public final AppCompatImageView imgQuestion;
    /**
     * The per-question countdown: QuizActivity sets its maximum to the full question time and
     * lowers its progress on each timer tick.
     */
    public final ProgressBar progressBar;
    /**
     * Left indeterminate while a question image loads; QuizActivity makes it determinate at once
     * for questions without an image.
     */
    public final ProgressBar progressIndicator;
    public final LinearLayoutCompat questionLayout;
    public final TextView tvQuestion;

    public QuizBinding(ConstraintLayout root, AppCompatTextView btnAnsA, AppCompatTextView btnAnsB, AppCompatTextView btnAnsC, AppCompatTextView btnAnsD, LinearLayoutCompat contentLayout, AppCompatImageView imgQuestion, ProgressBar progressBar, ProgressBar progressIndicator, LinearLayoutCompat questionLayout, TextView tvQuestion) {
        this.root = root;
        this.btnAnsA = btnAnsA;
        this.btnAnsB = btnAnsB;
        this.btnAnsC = btnAnsC;
        this.btnAnsD = btnAnsD;
        this.contentLayout = contentLayout;
        this.imgQuestion = imgQuestion;
        this.progressBar = progressBar;
        this.progressIndicator = progressIndicator;
        this.questionLayout = questionLayout;
        this.tvQuestion = tvQuestion;
    }
}
