/*
 * Opens the player detail screen for one chosen player after an interstitial ad is dismissed. It
 * passes the player and a background image address built from the player's team abbreviation. Load
 * and failure events do nothing.
 */
package app.rcb.listeners;

import android.content.Intent;

import app.ads.InterstitialCallback;
import com.syraren.ipl2021.rcb.model.Player;
import com.syraren.ipl2021.rcb.ui.HomeActivity;
import com.syraren.ipl2021.rcb.ui.PlayerActivity;

public final class PlayerAdCallback implements InterstitialCallback {
    public PlayerAdCallback(HomeActivity homeActivity, Player player) {
        this.homeActivity = homeActivity;
        this.player = player;
    }

    @Override
    public void onInterstitialLoaded() {

    }

    @Override
    public void onInterstitialFailed(String error) {

    }

    @Override
    public void onInterstitialDismissed() {
        Intent intent = new Intent(homeActivity, PlayerActivity.class);
                    intent.putExtra("player", player);
                    // The address is a fixed prefix, the team abbreviation and a fixed suffix; a
                    // null abbreviation becomes the text "null" in the address.
                    intent.putExtra("playerBg", "https://www.iplt20.com/resources/v4.24.0/i/team-bgs/" + player.getTeamAbbreviation() +
                            "-huddle.jpg");
                    homeActivity.startActivity(intent);
    }

    public final HomeActivity homeActivity;
    public final Player player;
}
