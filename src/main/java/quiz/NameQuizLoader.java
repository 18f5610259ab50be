/*
 * Coroutine body that turns the bundled player JSON resource into a picture quiz, one question per
 * player asking which player an image shows, and publishes the result through the name quiz
 * LiveData. It follows the same LOADING, parse, SUCCESS or ERROR sequence as CountryQuizLoader,
 * finishing in one call with no suspension points, and must run on the main thread because it uses
 * setValue.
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
import java.util.List;
import java.util.Objects;

import store.LiveDataHolder;

/**
 * Suspend lambda of arity two that captures the view model whose name quiz LiveData it updates and
 * the context for opening the resource.
 */
@DebugMetadata(c = "com.syraren.ipl2021.rcb.viewModel.QuizViewModel$getNameQuizQuestions$1", f = "QuizViewModel.kt", l = {}, m = "invokeSuspend")
public final class NameQuizLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final Context context;

    public final QuizViewModel viewModel;

    public NameQuizLoader(final QuizViewModel quizViewModel, final Context context, Continuation<? super NameQuizLoader> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = quizViewModel;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((NameQuizLoader) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance per run over the same view model and context.
        return (Continuation) new NameQuizLoader(viewModel, context, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LiveDataHolder liveDataHolder = viewModel.liveDataHolder;
        Context context = this.context;
        Objects.requireNonNull(liveDataHolder);
        Intrinsics.checkNotNullParameter(context, "context");
        // LOADING goes out before any I/O, so it is visible even when reading fails.
        liveDataHolder.nameQuizLiveData.setValue(new Resource<>(Status.LOADING, null, null));
        try {
            InputStream openRawResource = context.getResources().openRawResource(R.raw.player);
            Intrinsics.checkNotNullExpressionValue(openRawResource, "context.resources.openRawResource(R.raw.player)");
            Charset charset = Charsets.UTF_8;
            InputStreamReader inputStreamReader = new InputStreamReader(openRawResource, charset);
            BufferedReader reader;
            if ((Object) inputStreamReader instanceof BufferedReader) {
                reader = (BufferedReader) (Object) inputStreamReader;
            } else {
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
            // Closes the reader after a successful read; the failure path closed it in the catch.
            CloseableKt.closeFinally(reader, null);
            Gson gson = new Gson();
            // An empty resource makes fromJson return null and this line throw, which the catch
            // below reports as ERROR.
            List<Player> players = ((RootPlayer) gson.fromJson(readText, RootPlayer.class)).getPlayers();
            Category category = new Category();
            category.setName("Player Name Quiz");
            int i = 0;
            for (Player player : players) {
                int nextIndex = i + 1;
                // Negative only after the index wraps past Integer.MAX_VALUE; throwIndexOverflow
                // then throws.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Question question = new Question();
                question.setText("Which player is there in image ?");
                // The image address is built from the player's id, so each question's picture
                // depends on that id being set.
                question.setImgUrl("https://static.iplt20.com/players/284/" + player.getId() + ".png");
                question.setCorrectAns(player.getFullName());
                List arrayList = new ArrayList();
                arrayList.add(player.getFullName());
                // three wrong answers from the following players, falling back to the start of the list
                int offset = 0;
                // Offsets 0, 1 and 2 each add one wrong answer, giving four options; past the end
                // of the list the fallback index is offset + 1. With 10 players and i = 8 the
                // wrong answers are players 9, 2 and 3.
                while (true) {
                    int nextOffset = offset + 1;
                    int candidate = offset + i + 1;
                    arrayList.add(((Player) (candidate < players.size() ? players.get(candidate) : players.get(nextOffset))).getFullName());
                    // With fewer than four players the fallback index can also pass the end, and
                    // the IndexOutOfBoundsException is reported as ERROR by the catch below.
                    if (nextOffset > 2) {
                        question.getAnswers().addAll(arrayList);
                        category.getQuestions().add(question);
                        i = nextIndex;
                        break;
                    }
                    offset = nextOffset;
                }
            }
            // An empty player list gives an empty category that is still posted as SUCCESS.
            liveDataHolder.nameQuizLiveData.setValue(new Resource<>(Status.SUCCESS, category, null));
        } catch (Exception exc) {
            // Only Exception is caught; an Error escapes and leaves LOADING as the last posted
            // value.
            liveDataHolder.nameQuizLiveData.setValue(new Resource<>(Status.ERROR, null, exc.getMessage()));
        }
        return Unit.INSTANCE;
    }
}
