/*
 * Runs a timed quiz over the questions of the CATEGORY extra. showQuestion fills the buttons and
 * starts the clock at once, or waits for onImageLoaded when there is an image; an answer goes
 * through onCorrectAnswer or onWrongAnswer to nextQuestion, which pauses 800 ms before the next
 * index. Every exit goes through endQuiz, which cancels the shared clock and handler first.
 */
package com.syraren.ipl2021.rcb.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.layouts.QuizBinding;
import app.rcb.listeners.AnswerClickListener;
import app.rcb.listeners.QuizCountdownTimer;
import app.rcb.listeners.QuizExitDialogListener;
import app.rcb.listeners.QuizHiltActivity;
import app.rcb.listeners.QuizImageListener;

import com.belnoto.kidsquiz.model.Question;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.syraren.ipl2021.rcb.R;
import com.syraren.ipl2021.rcb.model.Category;

import dialogs.MessageDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Plays the questions of the CATEGORY extra one by one against a time limit per question, counts
 * right answers and coins, and ends in ResultActivity.
 */
public final class QuizActivity extends QuizHiltActivity {

 /**
  * Also the progress bar's maximum in every timer, so a resumed clock shows the bar partly
  * drained; at one tick per 250 ms a full question gets about 60 ticks.
  */
 public static final long QUESTION_TIME_MILLIS = 15000L;
 /**
  * Added per right answer: seven right answers give 70 coins.
  */
 public static final int COINS_PER_ANSWER = 10;
 public final String tag = "QUIZ_TAG";
 public QuizBinding binding;
 public Category category;
 public Question currentQuestion;
 public int questionIndex;
 public int correctAnsCount;
 public int coinEarned;
 /**
  * False from showQuestion until onImageLoaded; continueQuiz uses it to choose between resuming
  * the clock and reloading the question.
  */
 public boolean imageLoaded;
 /** Runs while the current question can be answered; null otherwise. */
 public CountDownTimer questionTimer;
 /**
  * Milliseconds left, refreshed on each tick, so a clock paused by the exit dialog resumes where
  * it stopped.
  */
 public long timeLeft;
 private final Handler handler = new Handler(Looper.getMainLooper());

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  View view = getLayoutInflater().inflate(R.layout.activity_quiz, null, false);
  // requireView throws if any id is missing, so a layout without one of these views fails here in
  // onCreate.
  binding = new QuizBinding(
          (ConstraintLayout) view,
          (AppCompatTextView) requireView(view, R.id.btnAnsA),
          (AppCompatTextView) requireView(view, R.id.btnAnsB),
          (AppCompatTextView) requireView(view, R.id.btnAnsC),
          (AppCompatTextView) requireView(view, R.id.btnAnsD),
          (LinearLayoutCompat) requireView(view, R.id.contentLayout),
          (AppCompatImageView) requireView(view, R.id.imgQuestion),
          (ProgressBar) requireView(view, R.id.progressBar),
          (ProgressBar) requireView(view, R.id.progressIndicator),
          (LinearLayoutCompat) requireView(view, R.id.questionLayout),
          (TextView) requireView(view, R.id.tvQuestion)
  );
  setContentView(binding.root);
  category = (Category) getIntent().getSerializableExtra("CATEGORY");

  // B to D are kinds 1 to 3; A is the listener's default kind
  binding.btnAnsA.setOnClickListener(new AnswerClickListener(this, 4));
  binding.btnAnsB.setOnClickListener(new AnswerClickListener(this, 1));
  binding.btnAnsC.setOnClickListener(new AnswerClickListener(this, 2));
  binding.btnAnsD.setOnClickListener(new AnswerClickListener(this, 3));

  // Back while a question runs asks first; back with no question running (after the dialog's
  // leave, or with the image not loaded) ends the quiz.
  getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
   @Override
   public void handleOnBackPressed() {
    if (questionTimer != null) {
     showExitDialog();
    } else {
     endQuiz("USER_ENDED");
    }
   }
  });
  showQuestion(0);
 }

 @Override
 protected void onDestroy() {
  // A closed quiz (left or recreated) must not end itself later from its clock or answer pause.
  stopTimer();
  handler.removeCallbacksAndMessages(null);
  super.onDestroy();
 }

 public void showQuestion(int index) {
  // Past the end means done: with 10 questions, index 10 ends the quiz with QUESTIONS_ENDED.
  if (index >= category.getQuestions().size()) {
   endQuiz("QUESTIONS_ENDED");
   return;
  }
  questionIndex = index;
  currentQuestion = category.getQuestions().get(index);
  imageLoaded = false;
  // The loaders put the right answer first: show it among at most three others, shuffled.
  List<String> answers = currentQuestion.getAnswers();
  // With 6 answers only the first 4 are shuffled; with 2, buttons C and D get empty text and are
  // hidden.
  List<String> options = new ArrayList<>(answers.subList(0, Math.min(4, answers.size())));
  Collections.shuffle(options);
  AppCompatTextView[] buttons = answerButtons();
  for (int i = 0; i < buttons.length; i++) {
   buttons[i].setText(i < options.size() ? options.get(i) : "");
   buttons[i].setVisibility(i < options.size() ? View.VISIBLE : View.GONE);
   buttons[i].setEnabled(true);
   buttons[i].setBackgroundColor(ContextCompat.getColor(this, R.color.white));
  }
  binding.tvQuestion.setText(currentQuestion.getText());
  binding.contentLayout.setVisibility(View.INVISIBLE);
  binding.progressBar.setIndeterminate(true);
  binding.progressIndicator.setIndeterminate(true);
  // A question without an image shows its text at once and starts the clock through onImageLoaded,
  // together with a QuizCountdownTimer.
  if (currentQuestion.getImgUrl().isEmpty()) {
   binding.imgQuestion.setVisibility(View.GONE);
   binding.progressIndicator.setIndeterminate(false);
   binding.questionLayout.setVisibility(View.VISIBLE);
   new QuizCountdownTimer(this).start();
   onImageLoaded();
  } else {
   binding.imgQuestion.setVisibility(View.VISIBLE);
   binding.questionLayout.setVisibility(View.INVISIBLE);
   // Until onImageLoaded runs, no clock is set and the question layout stays invisible.
   Glide.with(this).load(currentQuestion.getImgUrl()).listener((RequestListener) new QuizImageListener(this)).into(binding.imgQuestion);
  }
 }

 public void onImageLoaded() {
  imageLoaded = true;
  startTimer(QUESTION_TIME_MILLIS);
 }

 /**
  * Counts at most once per question, because nextQuestion disables all four buttons before the
  * next one is shown.
  */
 public void onCorrectAnswer(View view) {
  correctAnsCount++;
  coinEarned += COINS_PER_ANSWER;
  view.setBackgroundColor(ContextCompat.getColor(this, R.color.green_primary));
  nextQuestion();
 }

 /**
  * The right answer is found by text: a shown button equal to getCorrectAns turns green, and none
  * does if that text is not among the options.
  */
 public void onWrongAnswer(View view) {
  view.setBackgroundColor(ContextCompat.getColor(this, R.color.red_secondary));
  for (AppCompatTextView button : answerButtons()) {
   if (button.getText().toString().equals(currentQuestion.getCorrectAns())) {
    button.setBackgroundColor(ContextCompat.getColor(this, R.color.green_primary));
   }
  }
  nextQuestion();
 }

 /** After the exit dialog's continue or the image dialog's reload. */
 public void continueQuiz() {
  // Paused with 9,250 ms left, the clock resumes at 9,250; a question whose image never loaded is
  // rebuilt from scratch with a new shuffle.
  if (imageLoaded) {
   startTimer(timeLeft);
  } else {
   showQuestion(questionIndex);
  }
 }

 /**
  * Stopping the clock first keeps TIME_OVER from firing during the 800 ms pause, and disabling the
  * buttons stops a second tap from being counted.
  */
 private void nextQuestion() {
  stopTimer();
  for (AppCompatTextView button : answerButtons()) {
   button.setEnabled(false);
  }
  handler.postDelayed(() -> showQuestion(questionIndex + 1), 800L);
 }

 private void showExitDialog() {
  // Pausing keeps timeLeft at the last tick; the dialog is not cancelable, so only its buttons
  // close it.
  stopTimer();
  MessageDialog exitDialog = new MessageDialog(this, "Exit", "Do you want to leave the quiz ?", false, new QuizExitDialogListener(this, 0), true);
  exitDialog.positiveButton.setText("Continue");
  exitDialog.negativeListener = new QuizExitDialogListener(this, 1);
  exitDialog.showNegativeButton = true;
  exitDialog.negativeButton.setText("Leave");
  exitDialog.dialog.show();
 }

 /**
  * Cancels any running clock first so two never run together; the bar's maximum is always the full
  * question time, whatever millis is.
  */
 private void startTimer(long millis) {
  stopTimer();
  timeLeft = millis;
  binding.progressBar.setIndeterminate(false);
  binding.progressBar.setMax((int) QUESTION_TIME_MILLIS);
  questionTimer = new CountDownTimer(millis, 250L) {
   @Override
   public void onTick(long millisUntilFinished) {
    timeLeft = millisUntilFinished;
    binding.progressBar.setProgress((int) millisUntilFinished);
   }

   @Override
   public void onFinish() {
    // Running out of time ends the whole quiz, not just this question.
    endQuiz("TIME_OVER");
   }
  }.start();
 }

 /**
  * With no clock this does nothing; setting the field to null is what marks no question running
  * for the back handler.
  */
 private void stopTimer() {
  if (questionTimer != null) {
   questionTimer.cancel();
   questionTimer = null;
  }
 }

 /**
  * Clears the clock and any pending advance so no second ResultActivity can start, passes the
  * score and reason as extras, and finishes so back does not return to the quiz.
  */
 private void endQuiz(String reason) {
  stopTimer();
  handler.removeCallbacksAndMessages(null);
  Intent intent = new Intent(this, ResultActivity.class);
  intent.putExtra("CATEGORY", category);
  intent.putExtra("QUIZ_END_REASON", reason);
  intent.putExtra("COIN_EARNED", coinEarned);
  intent.putExtra("CORRECT_ANS_COUNT", correctAnsCount);
  startActivity(intent);
  finish();
 }

 private AppCompatTextView[] answerButtons() {
  return new AppCompatTextView[]{binding.btnAnsA, binding.btnAnsB, binding.btnAnsC, binding.btnAnsD};
 }

 // Looks up a child view of the layout, failing with its resource name when it is absent
 private static View requireView(View root, int id) {
  View child = ViewBindings.findChildViewById(root, id);
  if (child == null) {
   throw new NullPointerException(
           "Missing required view with ID: ".concat(root.getResources().getResourceName(id))
   );
  }
  return child;
 }
}
