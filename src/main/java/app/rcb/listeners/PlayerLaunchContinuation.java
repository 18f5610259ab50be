/*
 * Kotlin one-argument function that opens the player detail screen from the all-players list for
 * the Player it receives. There is no ad step; it passes the player and a team background address
 * as extras.
 */
package app.rcb.listeners;

import android.content.Intent;

import com.syraren.ipl2021.rcb.model.Player;
import com.syraren.ipl2021.rcb.ui.PlayerActivity;
import com.syraren.ipl2021.rcb.ui.PlayerAllActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlayerLaunchContinuation extends Lambda implements Function1 {
    public PlayerLaunchContinuation(PlayerAllActivity playerAllActivity) {
        // The 1 given to Lambda is the function's arity.
        super(1);
        activity = playerAllActivity;
    }

    @Override
    public Object invoke(Object obj) {
        Player player = (Player) obj;

        // add player info in args to pass to player activity
        Intent intent = new Intent(activity, PlayerActivity.class);
        intent.putExtra("player", player);
        intent.putExtra("playerBg", "https://www.iplt20.com/resources/v4.24.0/i/team-bgs/" + player.getTeamAbbreviation() +
                "-huddle.jpg");
        activity.startActivity(intent);
        // Unit is Kotlin's no-value result, which a Function1 must still return.
        return Unit.INSTANCE;
    }

    public final PlayerAllActivity activity;
}
