/*
 * Keeps the home screen's views, including the player and points-table lists, as final fields set
 * once by the constructor; the caller finds every view in the inflated layout and passes it in
 * declaration order.
 */
package app.layouts;

import androidx.appcompat.widget.AppCompatTextView;
import com.factor.bouncy.BouncyRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.FrameLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

/**
 * Views of activity_home.
 */
public final class HomeBinding {
    public final ConstraintLayout root;
    public final FrameLayout bannerContainer;
    public final LinearLayoutCompat bannerContainerParent;
    public final ConstraintLayout layoutPlayers;
    public final LinearLayoutCompat layoutPointsTable;
    public final LinearLayoutCompat layoutQuiz;
    /**
     * Unlike recyclerPointsTableView, this is declared as the library's BouncyRecyclerView type,
     * so the view passed in must be of that class.
     */
    public final BouncyRecyclerView recyclerPlayerStates;
    public final RecyclerView recyclerPointsTableView;
    public final AppCompatTextView tvPlayerStates;
    public final AppCompatTextView tvPlayerStatesViewAll;
    public final AppCompatTextView tvPointsTable;
    public final View viewHeaderBg;
    public final View viewTopBg;

    /**
     * Position decides each field: layoutPointsTable and layoutQuiz, the three AppCompatTextView
     * headers, and viewHeaderBg with viewTopBg are same-typed neighbours, so swapping any of them
     * still compiles.
     */
    public HomeBinding(ConstraintLayout root, FrameLayout bannerContainer, LinearLayoutCompat bannerContainerParent, ConstraintLayout layoutPlayers, LinearLayoutCompat layoutPointsTable, LinearLayoutCompat layoutQuiz, BouncyRecyclerView recyclerPlayerStates, RecyclerView recyclerPointsTableView, AppCompatTextView tvPlayerStates, AppCompatTextView tvPlayerStatesViewAll, AppCompatTextView tvPointsTable, View viewHeaderBg, View viewTopBg) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.bannerContainerParent = bannerContainerParent;
        this.layoutPlayers = layoutPlayers;
        this.layoutPointsTable = layoutPointsTable;
        this.layoutQuiz = layoutQuiz;
        this.recyclerPlayerStates = recyclerPlayerStates;
        this.recyclerPointsTableView = recyclerPointsTableView;
        this.tvPlayerStates = tvPlayerStates;
        this.tvPlayerStatesViewAll = tvPlayerStatesViewAll;
        this.tvPointsTable = tvPointsTable;
        this.viewHeaderBg = viewHeaderBg;
        this.viewTopBg = viewTopBg;
    }
}
