/*
 * Handles back buttons on the all-players screen by sending the click to the activity's back-press
 * dispatcher, so registered back callbacks run as they would for the system Back key.
 */
package app.rcb.listeners;

import android.view.View;

import com.syraren.ipl2021.rcb.ui.PlayerAllActivity;

public final class PlayerAllClickListener implements View.OnClickListener {
    public PlayerAllClickListener(PlayerAllActivity playerAllActivity, int type) {
        this.type = type;
        context = playerAllActivity;
    }

    @Override
    public final void onClick(View view) {
        // Every type value ends in the same back-press call.
        switch (type) {
            case 0:
                context.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                context.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }

    public final int type;
    public final PlayerAllActivity context;
}
