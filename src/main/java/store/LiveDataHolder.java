/*
 * AppComponent creates one instance, so both values outlive any screen and each CategoryActivity's
 * view model reads the same two.
 */
package store;

import androidx.lifecycle.MutableLiveData;

import com.syraren.ipl2021.rcb.model.Category;

import app.data.Resource;

/**
 * The app-wide results of the two quiz loaders, one live value per quiz.
 */
public final class LiveDataHolder {
    public final MutableLiveData<Resource<Category>> nameQuizLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<Category>> countryQuizLiveData = new MutableLiveData<>();
}
