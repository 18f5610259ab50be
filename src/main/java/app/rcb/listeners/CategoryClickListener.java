package app.rcb.listeners;

import android.view.View;

import com.syraren.ipl2021.rcb.ui.CategoryActivity;

import coroutine.CoroutineBuilders;
import coroutine.ViewModelScopes;
import quiz.CountryQuizLoader;
import quiz.NameQuizLoader;
import quiz.QuizViewModel;

/**
 * One listener shared by several category buttons. The kind fixed at construction picks the
 * action.
 */
public final class CategoryClickListener implements View.OnClickListener {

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
                activity.u_3.b();
                return;
            }
            case 1: {
                activity.u_3.b();
                return;
            }
            case 2: {
                ((androidx.lifecycle.n_2) activity.getQuizViewModel().repository.resultData).d(activity, new LiveDataObserver(activity, 0));
                QuizViewModel viewModel = activity.getQuizViewModel();
                CoroutineBuilders.launch(ViewModelScopes.scope(viewModel), null, null, new NameQuizLoader(viewModel, activity, null), 3, null);
                return;
            }
            default: {
                activity.getQuizViewModel().getCategoryResult().d(activity, new LiveDataObserver(activity, 1));
                QuizViewModel viewModel = activity.getQuizViewModel();
                CoroutineBuilders.launch(ViewModelScopes.scope(viewModel), null, null, new CountryQuizLoader(viewModel, activity, null), 3, null);
                return;
            }
        }
    }
}
