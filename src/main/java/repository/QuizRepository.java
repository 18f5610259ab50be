/*
 * One instance per app, made by AppComponent, so every QuizHostViewModel shares this liveData and
 * sees whatever PlayerCallback last wrote.
 */
package repository;

import androidx.lifecycle.MutableLiveData;

import com.syraren.ipl2021.rcb.model.PlayerResponse;

import app.data.Resource;
import network.ApiClient;

/**
 * The player-content client and the live state of the last player request.
 */
public final class QuizRepository {
    public final MutableLiveData<Resource<PlayerResponse>> liveData = new MutableLiveData<>();
    public final ApiClient apiClient;

    public QuizRepository(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
