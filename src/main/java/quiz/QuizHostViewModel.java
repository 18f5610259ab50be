/*
 * ViewModel that only holds the quiz repository it is given at construction.
 */
package quiz;

import androidx.lifecycle.ViewModel;

import repository.QuizRepository;

public final class QuizHostViewModel extends ViewModel {

    public final QuizRepository repository;

    public QuizHostViewModel(final QuizRepository repository) {
        this.repository = repository;
    }
}
