/*
 * Plays quizzes and inspects results using hand-built categories and virtual time. category makes
 * n questions whose correct answer is "Right i", listed first. play opens QuizActivity with that
 * category, and idle advances the main looper's clock so the per-question timer and the pause
 * after an answer run without real waiting. ended reads the started ResultActivity intent and
 * checks its reason, score and coins; the result tests build ResultActivity directly from such
 * extras. awaitDialog is used only where Glide fails off the main thread, so it mixes looper time
 * with real sleeps.
 */
package com.syraren.ipl2021.rcb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belnoto.kidsquiz.model.Question;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.syraren.ipl2021.rcb.model.Category;
import com.syraren.ipl2021.rcb.ui.CategoryActivity;
import com.syraren.ipl2021.rcb.ui.QuizActivity;
import com.syraren.ipl2021.rcb.ui.ResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import app.ads.InterstitialAdManager;

@RunWith(RobolectricTestRunner.class)
public class QuizResultTest {
    @Before
    public void resetAds() {
        AdState.reset();
    }

    private static Category category(int questions) {
        // Every question lists "Right i" first and shares the same three wrong answers, so a
        // button's text alone tells whether it is correct.
        Category category = new Category();
        category.setName("Test Quiz");
        for (int i = 0; i < questions; i++) {
            Question question = new Question();
            question.setText("Question " + i);
            question.setCorrectAns("Right " + i);
            question.getAnswers().addAll(Arrays.asList("Right " + i, "Wrong a", "Wrong b", "Wrong c"));
            category.getQuestions().add(question);
        }
        return category;
    }

    private static QuizActivity play(Category category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuizActivity.class).putExtra("CATEGORY", category);
        return Robolectric.buildActivity(QuizActivity.class, intent).setup().get();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static View[] buttons(QuizActivity quiz) {
        return new View[]{quiz.binding.btnAnsA, quiz.binding.btnAnsB, quiz.binding.btnAnsC, quiz.binding.btnAnsD};
    }

    /**
     * Finds a button by its text, because the test does not assume where the screen placed each
     * answer; fails if no button shows that text.
     */
    private static View showing(QuizActivity quiz, String text) {
        for (View button : buttons(quiz)) {
            if (((TextView) button).getText().toString().equals(text)) {
                return button;
            }
        }
        throw new AssertionError("no answer " + text);
    }

    private static int color(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /** The quiz finished into ResultActivity with this reason and score (10 coins a right answer). */
    private static Intent ended(Activity quiz, String reason, int right) {
        // getNextStartedActivity consumes the intent, so each call of ended expects a new
        // ResultActivity start.
        Intent result = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(reason, result.getStringExtra("QUIZ_END_REASON"));
        assertEquals(right, result.getIntExtra("CORRECT_ANS_COUNT", -1));
        // Coins are checked at 10 per right answer: 3 right gives 30.
        assertEquals(10 * right, result.getIntExtra("COIN_EARNED", -1));
        assertTrue(quiz.isFinishing());
        return result;
    }

    private static Dialog awaitDialog(Dialog previous) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            idle(10);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The previous dialog is skipped so that a second failure after Reload can be told
            // apart from the first dialog still on record.
            if (dialog != null && dialog != previous && dialog.isShowing()) {
                return dialog;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no dialog");
    }

    private static String text(Object owner, int id) {
        // Handles both a dialog and an activity, which share no type that declares findViewById.
        View view = owner instanceof Dialog ? ((Dialog) owner).findViewById(id) : ((Activity) owner).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    @Test
    public void answersAreGradedAndTheLastOneOpensResult() {
        QuizActivity quiz = play(category(6));
        int green = quiz.getColor(R.color.green_primary);
        int right = 0;
        for (int q = 0; q < 6; q++) {
            assertEquals("Question " + q, quiz.binding.tvQuestion.getText().toString());
            // A to D in turn, then one right and one wrong answer picked by their text.
            View tapped = q < 4 ? buttons(quiz)[q] : showing(quiz, q == 4 ? "Right 4" : "Wrong a");
            // Correctness is judged from the tapped button's text, so the count of right answers
            // holds whatever order the screen used.
            boolean correct = ((TextView) tapped).getText().toString().equals("Right " + q);
            right += correct ? 1 : 0;
            tapped.performClick();
            // A right tap turns green and a wrong tap red; in both cases the right answer is also
            // shown green.
            assertEquals(correct ? green : quiz.getColor(R.color.red_secondary), color(tapped));
            assertEquals(green, color(showing(quiz, "Right " + q)));
            // 800 ms covers the gap before the next question; after the sixth answer the same wait
            // lets the quiz end with QUESTIONS_ENDED.
            idle(800);
        }
        Intent result = ended(quiz, "QUESTIONS_ENDED", right);
        ResultActivity screen = Robolectric.buildActivity(ResultActivity.class, result).setup().get();
        // The score line comes from the result intent; for example, 3 right of 6 reads "3 / 6
        // Correct Answers".
        assertEquals(right + " / 6 Correct Answers", text(screen, R.id.tvCorrectAns));
    }

    @Test
    public void eachQuestionHasFifteenSecondsThenTimeIsOver() {
        QuizActivity quiz = play(category(3));
        // 10 s of the first question's 15 s are used before answering it, which moves on to
        // question two.
        idle(10_000);
        showing(quiz, "Right 0").performClick();
        // Question two's clock starts after the 800 ms gap. After 14 s it still has 1 s left, so
        // nothing has started; 1.5 s more passes its 15 s limit and ends the quiz with one right
        // answer.
        idle(800 + 14_000);
        assertNull(shadowOf(quiz).getNextStartedActivity());
        idle(1_500);
        ended(quiz, "TIME_OVER", 1);

        // A closed quiz (recreated or gone) never ends itself later.
        ActivityController<QuizActivity> closed = Robolectric.buildActivity(QuizActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuizActivity.class).putExtra("CATEGORY", category(3))).setup();
        // After destroy, 20 s of looper time pass with no ResultActivity started, so the destroyed
        // quiz's timer never fires.
        closed.pause().stop().destroy();
        idle(20_000);
        assertNull(shadowOf(closed.get()).getNextStartedActivity());
    }

    @Test
    public void exitDialogContinuesWithTheTimeLeftOrLeaves() {
        QuizActivity quiz = play(category(3));
        // 5 of the 15 s pass before back opens the exit dialog.
        idle(5_000);
        quiz.getOnBackPressedDispatcher().onBackPressed();
        Dialog asked = ShadowDialog.getLatestDialog();
        assertEquals("Continue", text(asked, R.id.btnDialogPositive));
        // The timer is held while the dialog shows: 30 s pass with no TIME_OVER.
        idle(30_000);
        assertNull(shadowOf(quiz).getNextStartedActivity());
        asked.findViewById(R.id.btnDialogPositive).performClick();
        assertFalse(asked.isShowing());
        // After Continue the remaining 10 s run; 10.5 s passes them and ends the quiz with no
        // right answers.
        idle(10_500);
        ended(quiz, "TIME_OVER", 0);

        QuizActivity leaving = play(category(3));
        // One right answer is given before leaving, so USER_ENDED carries a score of 1.
        showing(leaving, "Right 0").performClick();
        idle(800);
        leaving.getOnBackPressedDispatcher().onBackPressed();
        Dialog leave = ShadowDialog.getLatestDialog();
        assertEquals("Leave", text(leave, R.id.btnDialogNegative));
        leave.findViewById(R.id.btnDialogNegative).performClick();
        ended(leaving, "USER_ENDED", 1);
    }

    @Test
    public void imageFailureOffersReloadAndQuit() throws InterruptedException {
        Category category = category(2);
        // An absolute path to a file that does not exist makes the first question's image load
        // fail.
        category.getQuestions().get(0).setImgUrl(new File("missing-player.png").getAbsolutePath());
        QuizActivity quiz = play(category);
        Dialog failed = awaitDialog(null);
        // The question stays hidden while the failure dialog is up.
        assertEquals(View.INVISIBLE, quiz.binding.questionLayout.getVisibility());
        assertEquals("Reload", text(failed, R.id.btnDialogPositive));
        assertEquals("Quit", text(failed, R.id.btnDialogNegative));
        failed.findViewById(R.id.btnDialogPositive).performClick();
        // Reload tries the same path again and fails again, which gives a second dialog; Quit then
        // ends the quiz with USER_ENDED and no score.
        Dialog again = awaitDialog(failed);
        again.findViewById(R.id.btnDialogNegative).performClick();
        ended(quiz, "USER_ENDED", 0);
    }

    private static ResultActivity result(String reason, int right, int questions) {
        // Builds the extras in the same shape QuizActivity sends, with coins at 10 per right
        // answer.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
                .putExtra("CATEGORY", category(questions)).putExtra("QUIZ_END_REASON", reason)
                .putExtra("COIN_EARNED", 10 * right).putExtra("CORRECT_ANS_COUNT", right);
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    @Test
    public void resultTitleFollowsTheEndReasonAndScore() {
        // All cases have 10 questions. TIME_OVER wins over any score, so even 9 right shows Time
        // Over, and QUESTIONS_ENDED shows Excellent even with 2 right. For USER_ENDED the score
        // decides: 8 right shows Good Job and 7 shows Game Ended. A missing reason shows Game Over
        // in green.
        Object[][] cases = {
                {"TIME_OVER", 9, "Oops ! Time Over", R.color.red_secondary},
                {"QUESTIONS_ENDED", 2, "Hurrah ! Excellent Job", R.color.green_primary},
                {"USER_ENDED", 8, "Hurrah ! Good Job", R.color.green_primary},
                {"USER_ENDED", 7, "Oops ! Game Ended", R.color.red_primary},
                {null, 0, "Oops ! Game Over", R.color.green_primary}};
        for (Object[] c : cases) {
            ResultActivity screen = result((String) c[0], (int) c[1], 10);
            assertEquals(c[2], text(screen, R.id.tvResultTitle));
            assertEquals(screen.getColor((int) c[3]), ((TextView) screen.findViewById(R.id.tvResultTitle)).getCurrentTextColor());
            assertEquals("Test Quiz", text(screen, R.id.tvCategoryName));
            assertEquals(c[1] + " / 10 Correct Answers", text(screen, R.id.tvCorrectAns));
            assertEquals(10 * (int) c[1] + " Coins Collected", text(screen, R.id.tvCollectedCoins));
        }
    }

    @Test
    public void resultControlsGoBackReplayOrChangeCategory() {
        // A fresh screen for each control, because the first click finishes the screen.
        for (int control : new int[]{R.id.imgBack, R.id.tvBack}) {
            ResultActivity screen = result("QUESTIONS_ENDED", 3, 3);
            screen.findViewById(control).performClick();
            assertTrue(screen.isFinishing());
        }
        ResultActivity again = result("QUESTIONS_ENDED", 3, 3);
        again.findViewById(R.id.layoutAgain).performClick();
        Intent replay = shadowOf(again).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), replay.getComponent().getClassName());
        // The expected category is a new instance, so this comparison goes through Category's
        // equals, not identity.
        assertEquals(category(3), replay.getSerializableExtra("CATEGORY"));
        // Replay starts QuizActivity and also finishes the result screen.
        assertTrue(again.isFinishing());

        ResultActivity change = result("QUESTIONS_ENDED", 3, 3);
        change.findViewById(R.id.layoutChange).performClick();
        assertEquals(CategoryActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        assertTrue(change.isFinishing());
    }

    @Test
    public void readyAdIsShownAndItsDismissalShowsTheContent() {
        // With fill on, the interstitial is loaded explicitly and the looper idled, so the ad is
        // ready before the result screen is built.
        AudienceNetworkAds.fill = true;
        InterstitialAdManager.instance.initializeInterstitial(true);
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAd ad = InterstitialAdManager.instance.facebookInterstitial;
        assertNotNull(ad);
        ResultActivity screen = result("QUESTIONS_ENDED", 3, 3);
        // The stand-in's ad can be shown once: the result screen used it.
        assertFalse(ad.show());
        // After the ad has been used, the Again button still starts QuizActivity.
        screen.findViewById(R.id.layoutAgain).performClick();
        assertEquals(QuizActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
