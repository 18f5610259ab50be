/*
 * Coroutine body that builds a nationality quiz from the bundled player JSON resource and
 * publishes its progress through the country quiz LiveData. invoke builds a fresh instance through
 * create and runs invokeSuspend at once. invokeSuspend has no suspension points, so in one call it
 * posts LOADING, reads and parses the file, makes one question per player and posts SUCCESS or
 * ERROR. It calls setValue, so it has to run on the main thread.
 */
package quiz;

import android.content.Context;

import com.syraren.ipl2021.rcb.R;
import com.syraren.ipl2021.rcb.model.Category;
import com.syraren.ipl2021.rcb.model.Player;
import com.syraren.ipl2021.rcb.model.RootPlayer;
import com.google.gson.Gson;
import com.belnoto.kidsquiz.model.Question;

import app.data.Resource;
import app.data.Status;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import store.LiveDataHolder;

/**
 * Suspend lambda of arity two that captures the view model whose LiveData it updates and the
 * context used to open the resource.
 */
@DebugMetadata(c = "com.syraren.ipl2021.rcb.viewModel.QuizViewModel$getCountryQuizQuestions$1", f = "QuizViewModel.kt", l = {}, m = "invokeSuspend")
public final class CountryQuizLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final Context context;

    public final QuizViewModel viewModel;

    public CountryQuizLoader(final QuizViewModel quizViewModel, final Context context, Continuation<? super CountryQuizLoader> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = quizViewModel;
        this.context = context;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CountryQuizLoader) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets a new instance bound to the same view model and context, so no state
        // carries over between runs.
        return (Continuation) new CountryQuizLoader(viewModel, context, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        LiveDataHolder liveDataHolder = viewModel.liveDataHolder;
        Context context = this.context;
        Objects.requireNonNull(liveDataHolder);
        Intrinsics.checkNotNullParameter(context, "context");
        // LOADING is posted before any I/O so observers can show progress even if reading fails
        // right after.
        liveDataHolder.countryQuizLiveData.setValue(new Resource<>(Status.LOADING, null, null));
        try {
            InputStream openRawResource = context.getResources().openRawResource(R.raw.player);
            Intrinsics.checkNotNullExpressionValue(openRawResource, "context.resources.openRawResource(R.raw.player)");
            Charset charset = Charsets.UTF_8;
            InputStreamReader inputStreamReader = new InputStreamReader(openRawResource, charset);
            BufferedReader reader;
            if ((Object) inputStreamReader instanceof BufferedReader) {
                reader = (BufferedReader) (Object) inputStreamReader;
            } else {
                // The InputStreamReader is wrapped in an 8192-character buffer before the whole
                // text is read.
                reader = new BufferedReader(inputStreamReader, 8192);
            }
            String readText;
            try {
                readText = TextStreamsKt.readText(reader);
            } catch (Throwable throwable) {
                // close the reader without hiding the original failure
                CloseableKt.closeFinally(reader, throwable);
                throw throwable;
            }
            // Closes the reader on success; on failure it was already closed in the catch above.
            CloseableKt.closeFinally(reader, null);
            Gson gson = new Gson();
            // Gson returns null for empty input, so an empty resource makes this throw a
            // NullPointerException, reported below as ERROR; malformed JSON ends there too.
            List<Player> players = ((RootPlayer) gson.fromJson(readText, RootPlayer.class)).getPlayers();
            Category category = new Category();
            category.setName("Player Country Quiz");
            Iterator<Player> it = players.iterator();
            int i = 0;
            while (it.hasNext()) {
                Player next = it.next();
                int nextIndex = i + 1;
                // The index turns negative only after wrapping past Integer.MAX_VALUE, and
                // throwIndexOverflow then throws.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Player player = (Player) next;
                Question question = new Question();
                question.setText(player.getFullName() + " is _______ Player");
                question.setCorrectAns(player.getNationality());
                List arrayList = new ArrayList();
                arrayList.add(player.getNationality());
                // One pass adds each of the four fixed nationalities not yet present, so the loop
                // always ends after it: for Indian the options are Indian, Australian, South
                // African, English (four), while for New Zealander they are New Zealander plus all
                // four (five).
                while (arrayList.size() < 4) {
                    if (!arrayList.contains("Indian")) {
                        arrayList.add("Indian");
                    }
                    if (!arrayList.contains("Australian")) {
                        arrayList.add("Australian");
                    }
                    if (!arrayList.contains("South African")) {
                        arrayList.add("South African");
                    }
                    if (!arrayList.contains("English")) {
                        arrayList.add("English");
                    }
                }
                question.getAnswers().addAll(arrayList);
                // An empty player list yields a category with no questions, still posted as
                // SUCCESS.
                category.getQuestions().add(question);
                i = nextIndex;
            }
            liveDataHolder.countryQuizLiveData.setValue(new Resource<>(Status.SUCCESS, category, null));
        } catch (Exception exc) {
            // Only Exception is caught, so an Error thrown while loading escapes without posting
            // ERROR and LOADING stays the last value.
            liveDataHolder.countryQuizLiveData.setValue(new Resource<>(Status.ERROR, null, exc.getMessage()));
        }
        return Unit.INSTANCE;
    }
}
