/*
 * Covers the all-players screen: a two-column grid of the whole squad with a banner, and tiles
 * that open the player screen. open builds and resumes PlayerAllActivity and idles the main looper
 * so the list and ad views are in place. The colour test uses PlayerAdapter on its own, creating
 * and binding view holders by hand outside the activity's list.
 */
package com.syraren.ipl2021.rcb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PlayerAdapter;
import app.ads.InterstitialAdManager;

import com.facebook.ads.AudienceNetworkAds;
import com.syraren.ipl2021.rcb.model.Player;
import com.syraren.ipl2021.rcb.ui.PlayerActivity;
import com.syraren.ipl2021.rcb.ui.PlayerAllActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** All players (J7) and the player pick from there (J6). */
@RunWith(RobolectricTestRunner.class)
public class PlayerAllTest {
    @Before
    public void reset() {
        AdState.reset();
    }

    private static PlayerAllActivity open() {
        PlayerAllActivity all = Robolectric.buildActivity(PlayerAllActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return all;
    }

    @Test
    public void wholeSquadInTwoColumnsAndTileOpensPlayerWithoutAd() {
        // filled ads: the banner shows, and a ready interstitial must not be shown on this path
        AudienceNetworkAds.fill = true;
        PlayerAllActivity all = open();
        assertTrue(InterstitialAdManager.instance.isLoaded);
        RecyclerView list = all.findViewById(R.id.recyclerView);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // 23 items here, the whole squad, against nine on the home screen.
        assertEquals(23, list.getAdapter().getItemCount());
        FrameLayout banner = all.findViewById(R.id.bannerContainer);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // When fill is on, the banner container holds exactly one child view.
        assertEquals(1, banner.getChildCount());

        list.getChildAt(0).performClick();
        Intent intent = shadowOf(all).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        // Tile 0 is player 233, sent with the same team background extra that the home tiles send.
        assertEquals(233, ((Player) intent.getSerializableExtra("player")).getId());
        assertEquals("https://www.iplt20.com/resources/v4.24.0/i/team-bgs/RCB-huddle.jpg",
                intent.getStringExtra("playerBg"));
        assertNull(shadowOf(all).getNextStartedActivity());
        // The interstitial is still loaded after the tap, so opening a player from this grid left
        // it unused.
        assertTrue(InterstitialAdManager.instance.isLoaded);
    }

    @Test
    public void bothBackControlsGoBack() {
        // A fresh activity for each control, because the first click finishes the activity.
        for (int id : new int[] {R.id.imgBack, R.id.tvBack}) {
            PlayerAllActivity all = open();
            all.findViewById(id).performClick();
            assertTrue(all.isFinishing());
        }
    }

    @Test
    public void tileColourFollowsTeamAbbreviation() {
        PlayerAllActivity all = open();
        String[] teams = {"MI", "PBKS", "SRH", "XYZ"};
        int[] colours = {R.color.mi, R.color.pk, R.color.srh, 0};
        List<Player> players = new ArrayList<>();
        for (String team : teams) {
            // Only the team abbreviation differs between these players, so any colour difference
            // comes from it alone.
            players.add(new Player(1, 1, "", "", "", "Indian", false, false, "", "", "", team));
        }
        // The click listener only returns Unit.INSTANCE, since no tile is clicked here.
        PlayerAdapter adapter = new PlayerAdapter(players, player -> Unit.INSTANCE);
        for (int i = 0; i < teams.length; i++) {
            // A plain FrameLayout is enough as the parent for inflating a tile; a new holder per
            // position means each bind starts from a fresh view.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(all), 0);
            adapter.onBindViewHolder(holder, i);
            ColorDrawable bg = (ColorDrawable) holder.itemView.findViewById(R.id.imgPlayer).getBackground();
            // A zero in colours marks an abbreviation with no mapping: the XYZ tile gets no
            // background at all, so bg is null. PBKS maps to the pk colour.
            if (colours[i] == 0) {
                assertNull(teams[i], bg);
            } else {
                assertEquals(teams[i], all.getColor(colours[i]), bg.getColor());
            }
        }
    }
}
