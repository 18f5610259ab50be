/*
 * Wires the app's shared state: one LiveDataHolder, and one QuizRepository built over a Retrofit
 * client for the player-content server, are created with the component. The inject methods and
 * onPlayerActivity hand each screen a fresh view model wrapping one of these shared objects, so
 * values one screen leaves behind are seen by the next.
 */
package com.syraren.ipl2021.rcb.di;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.syraren.ipl2021.rcb.R;
import com.syraren.ipl2021.rcb.ui.CategoryActivity;
import com.syraren.ipl2021.rcb.ui.PlayerActivity;
import com.syraren.ipl2021.rcb.ui.QuizActivity;
import com.syraren.ipl2021.rcb.ui.ResultActivity;
import com.syraren.ipl2021.rcb.ui.SplashActivity;

import app.rcb.listeners.CategoryActivityInjector;
import app.rcb.listeners.PlayerActivityCallback;
import app.rcb.listeners.QuizActivityInjector;
import app.rcb.listeners.ResultInjector;
import app.rcb.listeners.SplashInjector;
import network.ApiClient;
import quiz.QuizHostViewModel;
import quiz.QuizViewModel;
import repository.QuizRepository;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import store.LiveDataHolder;

/**
 * The app's component: one LiveDataHolder and one QuizRepository for the whole app, and the view
 * models that the screens are given when their context is ready.
 */
public final class AppComponent implements SplashInjector, CategoryActivityInjector, QuizActivityInjector,
        ResultInjector, PlayerActivityCallback {
    public final LiveDataHolder liveDataHolder = new LiveDataHolder();
    public final QuizRepository quizRepository;

    public AppComponent(Context context) {
        // Retrofit callbacks go through mainHandler.post, so PlayerCallback's setValue calls
        // happen on the main thread, which MutableLiveData.setValue requires.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Callbacks on the main thread, as on a device.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.player_content_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
        quizRepository = new QuizRepository(new ApiClient(retrofit, false));
    }

    @Override
    public void inject(SplashActivity impl) {
    }

    @Override
    public void inject(CategoryActivity impl) {
        // A new QuizViewModel for each CategoryActivity, but all share liveDataHolder, so loaded
        // quizzes persist across visits.
        impl.quizViewModel = new QuizViewModel(liveDataHolder);
    }

    @Override
    public void inject(QuizActivity impl) {
    }

    @Override
    public void inject(ResultActivity impl) {
    }

    @Override
    public void onPlayerActivity(PlayerActivity activity) {
        // Each player screen gets its own QuizHostViewModel over the shared repository, so it also
        // sees the last player request's result.
        activity.playerViewModel = new QuizHostViewModel(quizRepository);
    }
}
