package store;

import androidx.lifecycle.n_2;

import com.syraren.ipl2021.rcb.model.Category;

import app.data.Resource;

/**
 * The app-wide results of the two quiz loaders, one live value per quiz.
 */
public final class LiveDataHolder {
    public final n_2<Resource<Category>> nameQuizLiveData = new n_2<>();
    public final n_2<Resource<Category>> countryQuizLiveData = new n_2<>();
}
