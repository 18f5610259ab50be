package api;

import com.syraren.ipl2021.rcb.model.PlayerResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The player-content server's API.
 */
public interface QuizApi {
    /** Content for a reference such as "CRICKET_PLAYER:164". */
    @GET("content")
    Call<PlayerResponse> fetchData(@Query("references") String references);
}
