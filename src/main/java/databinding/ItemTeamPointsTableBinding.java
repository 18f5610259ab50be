/*
 * Holds one points-table row's views, its five guidelines, six text cells and divider, in final
 * fields set once by the constructor; getRoot hands back the row's root view.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import android.widget.TextView;
import android.view.View;

/**
 * Views of item_team_points_table; the root is also layoutRow.
 */
public final class ItemTeamPointsTableBinding {
    public final ConstraintLayout root;
    public final Guideline guide25;
    public final Guideline guide40;
    public final Guideline guide55;
    public final Guideline guide70;
    public final Guideline guide85;
    public final ConstraintLayout layoutRow;
    public final TextView tvLost;
    public final TextView tvMatch;
    public final TextView tvNrr;
    public final TextView tvPoints;
    public final TextView tvTeam;
    public final TextView tvWon;
    public final View viewLine;

    /**
     * Position alone binds each argument: the five Guideline and the six TextView parameters can
     * each be swapped among themselves without a compile error, and the TextView arguments run in
     * alphabetical order of their names.
     */
    public ItemTeamPointsTableBinding(ConstraintLayout root, Guideline guide25, Guideline guide40, Guideline guide55, Guideline guide70, Guideline guide85, ConstraintLayout layoutRow, TextView tvLost, TextView tvMatch, TextView tvNrr, TextView tvPoints, TextView tvTeam, TextView tvWon, View viewLine) {
        this.root = root;
        this.guide25 = guide25;
        this.guide40 = guide40;
        this.guide55 = guide55;
        this.guide70 = guide70;
        this.guide85 = guide85;
        this.layoutRow = layoutRow;
        this.tvLost = tvLost;
        this.tvMatch = tvMatch;
        this.tvNrr = tvNrr;
        this.tvPoints = tvPoints;
        this.tvTeam = tvTeam;
        this.tvWon = tvWon;
        this.viewLine = viewLine;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
