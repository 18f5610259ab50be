/*
 * ViewModel that shares its LiveData holder with the quiz loaders, which read its liveDataHolder
 * field and post quiz state into it.
 */
package quiz;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.syraren.ipl2021.rcb.model.Category;

import app.data.Resource;

import store.LiveDataHolder;

public final class QuizViewModel extends ViewModel {

    public final LiveDataHolder liveDataHolder;

    public QuizViewModel(LiveDataHolder liveDataHolder) {
        this.liveDataHolder = liveDataHolder;
        Category category = new Category();
    }

    /**
     * Returns the holder's own live object, so observers see each state a loader posts.
     */
    public final MutableLiveData<Resource<Category>> getCountryQuizLiveData() {
        return liveDataHolder.countryQuizLiveData;
    }
}
