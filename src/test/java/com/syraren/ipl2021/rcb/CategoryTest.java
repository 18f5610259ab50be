/*
 * Drives the quiz-category screen under Robolectric: each test builds a fresh CategoryActivity,
 * clicks a view, then reads what the shadow activity recorded as started. pick is the shared path
 * for tile taps. It idles the main looper so the quiz loading posted there can finish, takes the
 * one started intent and returns the Category that intent carries. The error test skips the tiles
 * and runs both quiz loaders by hand against a context whose raw resources hold truncated JSON.
 */
package com.syraren.ipl2021.rcb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;

import com.belnoto.kidsquiz.model.Question;
import com.syraren.ipl2021.rcb.model.Category;
import com.syraren.ipl2021.rcb.ui.CategoryActivity;
import com.syraren.ipl2021.rcb.ui.QuizActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Arrays;

import app.data.Status;
import app.rcb.listeners.LiveDataObserver;
import kotlin.Unit;
import quiz.CountryQuizLoader;
import quiz.NameQuizLoader;
import quiz.QuizViewModel;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    /**
     * Runs before every test, so each one starts from AdState.reset() rather than from whatever an
     * earlier test left.
     */
    @Before
    public void resetAds() {
        AdState.reset();
    }

    /**
     * setup drives the activity through create, start and resume, so its views exist and can be
     * clicked.
     */
    private static CategoryActivity open() {
        return Robolectric.buildActivity(CategoryActivity.class).setup().get();
    }

    /** Taps a quiz tile; exactly one QuizActivity must open. */
    private static Category pick(CategoryActivity activity, int tile) {
        activity.findViewById(tile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so the following call returning
        // null proves the tap started only one activity.
        Intent quiz = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), quiz.getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
        return (Category) quiz.getSerializableExtra("CATEGORY");
    }

    @Test
    public void eachQuizOpensQuizActivityOnceWithItsOwnCategory() {
        CategoryActivity activity = open();

        Category names = pick(activity, R.id.layoutQuizName);
        assertEquals("Player Name Quiz", names.getName());
        // The name quiz has 23 questions, each with four answers and the correct one listed first.
        assertEquals(23, names.getQuestions().size());
        for (Question question : names.getQuestions()) {
            assertEquals(4, question.getAnswers().size());
            assertEquals(question.getCorrectAns(), question.getAnswers().get(0));
        }
        // Question 0's three wrong names are the next three entries in the list; question 22, the
        // last, ends up with that same three.
        Question first = names.getQuestions().get(0);
        assertEquals(Arrays.asList("AB de Villiers", "Pavan Deshpande", "Devdutt Padikkal", "Mohammed Azharuddeen"),
                first.getAnswers());
        assertEquals("https://static.iplt20.com/players/284/233.png", first.getImgUrl());
        // Past the end of the squad the wrong names come from the start of the list.
        assertEquals(Arrays.asList("KS Bharat", "Pavan Deshpande", "Devdutt Padikkal", "Mohammed Azharuddeen"),
                names.getQuestions().get(22).getAnswers());

        Category countries = pick(activity, R.id.layoutQuizCountry);
        assertEquals("Player Country Quiz", countries.getName());
        assertEquals(23, countries.getQuestions().size());
        Question abd = countries.getQuestions().get(0);
        assertEquals("AB de Villiers is _______ Player", abd.getText());
        assertEquals("South African", abd.getCorrectAns());
        assertEquals(Arrays.asList("South African", "Indian", "Australian", "English"), abd.getAnswers());
        assertEquals("", abd.getImgUrl());
        // Unlike the name quiz, the answer count is not fixed at four: question 7 lists five
        // countries.
        assertEquals(Arrays.asList("New Zealander", "Indian", "Australian", "South African", "English"),
                countries.getQuestions().get(7).getAnswers());

        // Choosing again opens exactly one more quiz.
        assertEquals("Player Name Quiz", pick(activity, R.id.layoutQuizName).getName());
        assertEquals("Player Country Quiz", pick(activity, R.id.layoutQuizCountry).getName());
    }

    @Test
    public void unreadablePlayerFileEndsInErrorAndOpensNothing() {
        CategoryActivity activity = open();
        QuizViewModel model = activity.getQuizViewModel();
        Resources real = activity.getResources();
        // This Resources subclass answers every openRawResource call with a JSON array that never
        // closes, so any parse of the player file fails.
        Resources broken = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
            @Override
            public InputStream openRawResource(int id) {
                return new ByteArrayInputStream("{\"players\": [".getBytes());
            }
        };
        // The wrapper keeps the activity's other behaviour but hands the loaders the broken
        // resources.
        Context context = new ContextWrapper(activity) {
            @Override
            public Resources getResources() {
                return broken;
            }
        };
        // Observers are attached first so the ERROR values actually reach them; the final null
        // check then shows they start no activity on error.
        model.liveDataHolder.nameQuizLiveData.observe(activity, new LiveDataObserver(activity, 0));
        model.getCountryQuizLiveData().observe(activity, new LiveDataObserver(activity, 1));

        // The loaders are called directly with null arguments and read their data through the
        // given context.
        new NameQuizLoader(model, context, null).invoke(null, null);
        new CountryQuizLoader(model, context, null).invoke(null, null);

        // Both live data end in ERROR, and invoke returned normally instead of throwing on the bad
        // JSON.
        assertEquals(Status.ERROR, model.liveDataHolder.nameQuizLiveData.getValue().status);
        assertEquals(Status.ERROR, model.getCountryQuizLiveData().getValue().status);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void bothBackControlsGoBack() {
        // Each control gets its own fresh activity, because the first click already finishes the
        // one it was on.
        for (int control : new int[]{R.id.imgBack, R.id.tvBack}) {
            CategoryActivity activity = open();
            activity.findViewById(control).performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
