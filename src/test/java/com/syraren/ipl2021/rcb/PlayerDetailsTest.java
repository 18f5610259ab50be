/*
 * Tests the player detail screen against a local HTTP server that is started for each test from
 * the app's player.json and stopped after it. open builds the screen with the extras a tile sends
 * but leaves the main looper alone, so the screen can be checked while its request is pending.
 * awaitOutcome then pumps the looper until the view model's live data leaves LOADING. Glide
 * requests are checked through the private model field of the request Glide tags onto each image
 * view. The last test sets the live data by hand to reach states the server does not produce.
 */
package com.syraren.ipl2021.rcb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.SingleRequest;
import com.sun.net.httpserver.HttpServer;
import com.syraren.ipl2021.rcb.model.Player;
import com.syraren.ipl2021.rcb.model.PlayerResponse;
import com.syraren.ipl2021.rcb.ui.PlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Collections;

import app.data.Resource;
import app.data.SquadLoader;
import app.data.Status;
import playercontent.PlayerContentServer;

@RunWith(RobolectricTestRunner.class)
public class PlayerDetailsTest {
    /**
     * One server per test; tearDown stops it so the port is free for the next setUp.
     */
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        AdState.reset();
        // The port of the player_content_base_url setting.
        server = PlayerContentServer.start(8089, new File("src/main/res/raw/player.json"));
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Opens the screen with the extras the all-players tile sends. The main looper is not run, so
     * the request's answer, posted there, cannot land before the LOADING state is checked.
     */
    private static PlayerActivity open(Player player) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class);
        intent.putExtra("player", player);
        intent.putExtra("playerBg", "https://www.iplt20.com/resources/v4.24.0/i/team-bgs/RCB-huddle.jpg");
        return Robolectric.buildActivity(PlayerActivity.class, intent).create().start().resume().get();
    }

    /** Runs the main looper until the request's callback has put its outcome on the live data. */
    private static Status awaitOutcome(PlayerActivity activity) throws InterruptedException {
        // Up to 500 rounds with a 20 ms sleep gives the request about ten seconds. The real sleep
        // is needed because the server answers on another thread, and idling alone would not wait
        // for it.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Status status = activity.playerViewModel.repository.liveData.getValue().status;
            if (status != Status.LOADING) {
                return status;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no answer from the player-content request");
    }

    private static Object glideModel(View view) throws Exception {
        // Glide keeps its request on the view under this tag; SingleRequest's model field is
        // private, so reflection reads the URL the request was made for.
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Field model = SingleRequest.class.getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    private static String text(PlayerActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void assertStillLoading(PlayerActivity activity) {
        // While loading, the progress indicator shows and the content layout stays INVISIBLE with
        // empty texts; the failure cases assert that this state persists.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.layoutParent).getVisibility());
        assertEquals("", text(activity, R.id.tvFullName));
        assertEquals("", text(activity, R.id.tvContent));
    }

    @Test
    public void squadPlayerShowsProgressThenServerContentAndImages() throws Exception {
        Player player = SquadLoader.loadPlayers().get(0);
        PlayerActivity activity = open(player);
        assertStillLoading(activity);

        assertEquals(Status.SUCCESS, awaitOutcome(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutParent).getVisibility());
        assertEquals("AB de Villiers", text(activity, R.id.tvFullName));
        assertEquals("Wicketkeeper Batter", text(activity, R.id.tvPosition));
        CharSequence bio = ((TextView) activity.findViewById(R.id.tvContent)).getText();
        // The bio's HTML is rendered rather than shown raw: no angle brackets remain, and exactly
        // one StyleSpan comes out of its markup.
        assertTrue(bio.toString(), bio.toString().startsWith("AB de Villiers is a South African Wicketkeeper Batter"));
        assertFalse(bio.toString().contains("<"));
        assertEquals(1, ((Spanned) bio).getSpans(0, bio.length(), StyleSpan.class).length);
        // Both images are requested, with the Player's image URL and the playerBg extra.
        assertEquals("https://static.iplt20.com/players/284/233.png", glideModel(activity.findViewById(R.id.imgPlayer)));
        assertEquals("https://www.iplt20.com/resources/v4.24.0/i/team-bgs/RCB-huddle.jpg",
                glideModel(activity.findViewById(R.id.imgTeamBg)));
    }

    @Test
    public void unknownIdOrStoppedServerLeavesTheScreenAsItWas() throws Exception {
        // Id 424242 has no entry on the server, which answers Not Found. The error leaves the
        // loading look on screen, and no image request is made.
        Player unknown = new Player(424242, 3, "", "", "", "Indian", false, false, "", "", "", "RCB");
        PlayerActivity activity = open(unknown);
        assertEquals(Status.ERROR, awaitOutcome(activity));
        assertEquals("Not Found", activity.playerViewModel.repository.liveData.getValue().message);
        assertStillLoading(activity);
        assertEquals(null, activity.findViewById(R.id.imgPlayer).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));

        // Stopping the server makes the next request fail to connect, which also ends in ERROR
        // with the screen unchanged.
        server.stop(0);
        activity = open(SquadLoader.loadPlayers().get(1));
        assertEquals(Status.ERROR, awaitOutcome(activity));
        assertStillLoading(activity);
    }

    @Test
    public void successWithoutUsableContentStillShowsTheDetails() throws Exception {
        PlayerActivity activity = open(SquadLoader.loadPlayers().get(0));
        // The real request finishes first so its result cannot overwrite the values set below.
        // setValue on the main thread reaches the activity's observer at once, so each effect can
        // be checked without idling.
        awaitOutcome(activity);

        // No body at all: the bio falls back to its placeholder, position and name are cleared.
        activity.playerViewModel.repository.liveData.setValue(new Resource<>(Status.SUCCESS, null, null));
        assertEquals("Data Not Available", text(activity, R.id.tvContent));
        assertEquals("", text(activity, R.id.tvPosition));
        assertEquals("", text(activity, R.id.tvFullName));

        // An empty content list counts as no body: the name shown before is cleared too.
        activity.player.setFullName("Kept");
        // LOADING in between puts the screen back into its loading look, so the visibility checks
        // after SUCCESS show that success undoes it.
        activity.playerViewModel.repository.liveData.setValue(new Resource<>(Status.LOADING, null, null));
        activity.playerViewModel.repository.liveData.setValue(
                new Resource<>(Status.SUCCESS, new PlayerResponse(Collections.emptyList()), null));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutParent).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        assertEquals("Data Not Available", text(activity, R.id.tvContent));
        assertEquals("", text(activity, R.id.tvFullName));
    }
}
