/*
 * Click handler created for each bound row: it keeps the adapter and the row position from bind
 * time, and on click passes the player at that position in the adapter's list to onPlayerClick.
 */
package app.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerClickListener implements View.OnClickListener {
    public final PlayerAdapter adapter;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlayerAdapter playerAdapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNull(playerAdapter, "this$0");
        playerAdapter.onPlayerClick.invoke(playerAdapter.players.get(i));
    }

    public PlayerClickListener(PlayerAdapter playerAdapter, int i) {
        this.adapter = playerAdapter;
        this.position = i;
    }
}
