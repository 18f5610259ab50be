/*
 * Kotlin one-argument function that runs with a Player selected on the home screen. If the
 * interstitial manager has an ad ready, it registers a PlayerAdCallback for that player and shows
 * the ad, and the callback opens the player screen on dismissal. Otherwise it opens the player
 * screen at once with the same extras.
 */
package app.rcb.listeners;

import android.content.Intent;

import app.ads.InterstitialAdManager;
import com.syraren.ipl2021.rcb.model.Player;
import com.syraren.ipl2021.rcb.ui.HomeActivity;
import com.syraren.ipl2021.rcb.ui.PlayerActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlayerSelectContinuation extends Lambda implements Function1 {
    public PlayerSelectContinuation(HomeActivity homeActivity) {
        super(1);
        this.homeActivity = homeActivity;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            Player player = (Player) obj;
            InterstitialAdManager adManager = InterstitialAdManager.instance;
            if (adManager == null) {
                // This checked Exception, like a ClassCastException from a non-Player argument, is
                // caught and rethrown unwrapped by sneakyThrow, since invoke declares no checked
                // exceptions.
                throw new Exception("Smart Ads instance not initialized");
            }
            if (adManager.isAdReady()) {
                InterstitialAdManager readyManager = InterstitialAdManager.instance;
                if (readyManager == null) {
                    throw new Exception("Smart Ads instance not initialized");
                }
                // The callback is attached before showAd so that dismissing this ad opens this
                // player's screen; a later selection replaces it.
                readyManager.callback = new PlayerAdCallback(homeActivity, player);
                if (readyManager == null) {
                    throw new Exception("Smart Ads instance not initialized");
                }
                readyManager.showAd(homeActivity);
            } else {
                // add player info in args to pass to player activity
                Intent intent = new Intent(homeActivity, PlayerActivity.class);
                        intent.putExtra("player", player);
                        // These are the same extras PlayerAdCallback builds, so both paths open
                        // the screen with identical data.
                        intent.putExtra("playerBg", "https://www.iplt20.com/resources/v4.24.0/i/team-bgs/" + player.getTeamAbbreviation() +
                                "-huddle.jpg");
                        homeActivity.startActivity(intent);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final HomeActivity homeActivity;
}
