/*
 * Handles clicks on the category screen, with one class serving several buttons chosen by the kind
 * given at construction. Kinds 0 and 1 go back through the activity's back-press dispatcher. Kind
 * 2 and any other value first register a LiveDataObserver on a quiz LiveData held by the view
 * model, then launch a loader coroutine in the view model's scope, so the observer is attached
 * before the loader runs.
 */
package app.rcb.listeners;

import android.view.View;

import com.syraren.ipl2021.rcb.ui.CategoryActivity;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import quiz.CountryQuizLoader;
import quiz.NameQuizLoader;
import quiz.QuizViewModel;

public final class CategoryClickListener implements View.OnClickListener {

    /**
     * Selects the behaviour: 0 or 1 goes back, 2 loads the name quiz, and any other value loads
     * the country quiz.
     */
    public final int kind;
    public final CategoryActivity activity;

    public CategoryClickListener(final CategoryActivity activity, int kind) {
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
                // Observer kind 0 matches this name quiz LiveData; that observer detaches itself
                // when a successful result arrives.
                activity.getQuizViewModel().liveDataHolder.nameQuizLiveData.observe(activity, new LiveDataObserver(activity, 0));
                QuizViewModel viewModel = activity.getQuizViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NameQuizLoader(viewModel, activity, null));
                return;
            }
            default: {
                activity.getQuizViewModel().getCountryQuizLiveData().observe(activity, new LiveDataObserver(activity, 1));
                QuizViewModel viewModel = activity.getQuizViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CountryQuizLoader(viewModel, activity, null));
                return;
            }
        }
    }
}
