/*
 * Checks the home screen and the screens it leads to, with ad fill switched on or off per test
 * through AudienceNetworkAds.fill before the activity is built. home builds and resumes
 * HomeActivity, then idles the main looper so ad loads and list layout settle before any
 * assertion. Navigation is read back from the shadow activity's queue of started intents. The
 * interstitial's state is read from the static InterstitialAdManager.instance, which some tests
 * reload or null out.
 */
package com.syraren.ipl2021.rcb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialAdManager;

import com.facebook.ads.AudienceNetworkAds;
import com.syraren.ipl2021.rcb.model.Player;
import com.syraren.ipl2021.rcb.ui.CategoryActivity;
import com.syraren.ipl2021.rcb.ui.HomeActivity;
import com.syraren.ipl2021.rcb.ui.PlayerActivity;
import com.syraren.ipl2021.rcb.ui.PlayerAllActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Home (J4), exit from home (J5) and the player pick from home (J6). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class HomeTest {
    @Before
    public void reset() {
        // Called by hand in playerTileOpensPlayerWithAndWithoutAd as well, because that test plays
        // two rounds.
        AdState.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static HomeActivity home(boolean adFill) {
        // The flag is set before building, because ad loading begins while setup runs and the
        // following idle lets it finish.
        AudienceNetworkAds.fill = adFill;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsHeaderEveryTeamAndFirstNinePlayers() {
        HomeActivity home = home(false);
        RecyclerView table = home.findViewById(R.id.recyclerPointsTableView);
        // The 2000dp-tall screen from @Config lets every row lay out: one header plus seven team
        // rows gives eight children.
        assertEquals(8, table.getChildCount());
        assertEquals("Team", text(table.getChildAt(0), R.id.tvTeam));
        assertEquals("Pts", text(table.getChildAt(0), R.id.tvPoints));
        // Row i + 1 holds teams[i], since row 0 is the header.
        String[] teams = {"DC", "CSK", "MI", "RR", "PBKS", "KKR", "SRH"};
        for (int i = 0; i < teams.length; i++) {
            assertEquals(teams[i], text(table.getChildAt(i + 1), R.id.tvTeam));
        }
        View srh = table.getChildAt(7);
        assertEquals("7", text(srh, R.id.tvMatch));
        assertEquals("1", text(srh, R.id.tvWon));
        assertEquals("6", text(srh, R.id.tvLost));
        assertEquals("-0.623", text(srh, R.id.tvNrr));
        assertEquals("2", text(srh, R.id.tvPoints));
        // header and every other row striped, odd rows left plain
        assertTrue(table.getChildAt(0).getBackground() instanceof ColorDrawable);
        assertNull(table.getChildAt(7).getBackground());

        RecyclerView players = home.findViewById(R.id.recyclerPlayerStates);
        // Only nine players are shown here, in three columns of three, and all nine are laid out
        // as children.
        assertEquals(3, ((GridLayoutManager) players.getLayoutManager()).getSpanCount());
        assertEquals(9, players.getAdapter().getItemCount());
        assertEquals(9, players.getChildCount());
        ImageView photo = players.getChildAt(8).findViewById(R.id.imgPlayer);
        assertNotNull(photo.getDrawable());
        // The photo background uses the rcb colour; PlayerAllTest covers how other team
        // abbreviations map to colours.
        assertEquals(home.getColor(R.color.rcb), ((ColorDrawable) photo.getBackground()).getColor());

        // no banner fill from either network: the slot is hidden
        assertEquals(View.GONE, home.findViewById(R.id.bannerContainer).getVisibility());
    }

    @Test
    public void viewAllAndQuizWithoutAdOpenAtOnce() {
        // Without fill no interstitial is ready, so both taps start their screens immediately with
        // no ad in between.
        HomeActivity home = home(false);
        home.findViewById(R.id.tvPlayerStatesViewAll).performClick();
        assertEquals(PlayerAllActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.layoutQuiz).performClick();
        assertEquals(CategoryActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void quizWithReadyAdOpensCategoriesOnDismissal() {
        HomeActivity home = home(true);
        // With fill the interstitial is loaded during setup; the quiz tap shows it, and
        // CategoryActivity starts once the ad is dismissed.
        assertTrue(InterstitialAdManager.instance.isLoaded);
        home.findViewById(R.id.layoutQuiz).performClick();
        assertEquals(CategoryActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Only one CategoryActivity is started, and the manager's callback is null afterwards.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertNull(InterstitialAdManager.instance.callback);
    }

    @Test
    public void playerTileOpensPlayerWithAndWithoutAd() {
        for (boolean fill : new boolean[] {false, true}) {
            // @Before runs once per test method, so reset is repeated here for each round.
            reset();
            HomeActivity home = home(fill);
            assertEquals(fill, InterstitialAdManager.instance.isLoaded);
            RecyclerView players = home.findViewById(R.id.recyclerPlayerStates);
            // Child 1 is the second tile of the home grid, player id 958, and it opens the same
            // player with or without a ready ad.
            players.getChildAt(1).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
            Player player = (Player) intent.getSerializableExtra("player");
            assertEquals(958, player.getId());
            assertEquals("https://www.iplt20.com/resources/v4.24.0/i/team-bgs/RCB-huddle.jpg",
                    intent.getStringExtra("playerBg"));
            assertNull(shadowOf(home).getNextStartedActivity());
            idle(); // let the reload that isAdReady started settle before the next round
        }
    }

    @Test
    public void backWithReadyAdShowsExitDialogCancelThenExit() {
        HomeActivity home = home(true);
        // With a ready ad, back shows an Exit dialog instead of finishing.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Exit", ((TextView) dialog.findViewById(R.id.tvDialogTitle)).getText().toString());
        TextView cancel = dialog.findViewById(R.id.btnDialogNegative);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        assertEquals("Cancel", cancel.getText().toString());
        cancel.performClick();
        assertFalse(dialog.isShowing());
        // Cancel leaves the activity running, records the dismissal in exitDialogDismissed and
        // leaves adsPending false.
        assertTrue(home.exitDialogDismissed);
        assertFalse(home.isFinishing());
        assertFalse(home.adsPending);

        // no new ad is loaded on resume after the ad was shown; ask for one explicitly
        InterstitialAdManager.instance.initializeInterstitial(true);
        idle();
        home.onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        TextView exit = again.findViewById(R.id.btnDialogPositive);
        assertEquals("Exit", exit.getText().toString());
        // Exit in the second dialog finishes the activity.
        exit.performClick();
        assertFalse(again.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void backWithoutAdLeavesHomeWithoutDialog() {
        HomeActivity home = home(false);
        // Without a ready ad, back finishes at once and no dialog is ever created.
        home.onBackPressed();
        assertTrue(home.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void homeWithoutAdManagerFails() {
        // Nulling the static instance makes setup throw with the message checked below.
        // AssertionError is an Error, not an Exception, so it escapes the catch and fails the test
        // if setup does not throw.
        InterstitialAdManager.instance = null;
        try {
            Robolectric.buildActivity(HomeActivity.class).setup();
            throw new AssertionError("expected a failure");
        } catch (Exception e) {
            assertEquals("Smart Ads instance not initialized", e.getMessage());
        }
    }
}
