/*
 * Receives Retrofit's result for one player request and writes it into the shared QuizRepository's
 * liveData, replacing whatever the last request left there.
 */
package repository;

import com.syraren.ipl2021.rcb.model.PlayerResponse;

import app.data.Resource;
import app.data.Status;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Puts the outcome of a player request on the repository's liveData: SUCCESS with the body, or
 * ERROR with the message.
 */
public final class PlayerCallback implements Callback<PlayerResponse> {
    public final QuizRepository repository;

    public PlayerCallback(QuizRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onResponse(Call<PlayerResponse> call, Response<PlayerResponse> response) {
        if (response.isSuccessful()) {
            // setValue needs the main thread; AppComponent's callback executor delivers this call
            // through a main-looper handler.
            repository.liveData.setValue(new Resource<>(Status.SUCCESS, response.body(), null));
        } else {
            // A non-2xx HTTP status lands here, with the status line's message text.
            repository.liveData.setValue(new Resource<>(Status.ERROR, null, response.message()));
        }
    }

    @Override
    public void onFailure(Call<PlayerResponse> call, Throwable error) {
        repository.liveData.setValue(new Resource<>(Status.ERROR, null, error.getMessage()));
    }
}
