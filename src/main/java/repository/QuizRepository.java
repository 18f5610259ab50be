package repository;

import androidx.lifecycle.n_2;

import com.syraren.ipl2021.rcb.model.PlayerResponse;

import app.data.Resource;
import network.ApiClient;

/**
 * The player-content client and the live state of the last player request.
 */
public final class QuizRepository {
    public final n_2<Resource<PlayerResponse>> liveData = new n_2<>();
    public final ApiClient apiClient;

    public QuizRepository(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
