/*
 * Holds the all-players screen's views, including its bouncy list and back controls, in final
 * fields set once by the constructor from views the caller found.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.factor.bouncy.BouncyRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.FrameLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.view.View;

/**
 * Views of activity_player_all.
 */
public final class PlayerAllBinding {
    public final ConstraintLayout root;
    public final FrameLayout bannerContainer;
    public final LinearLayoutCompat bannerContainerParent;
    public final AppCompatImageView imgBack;
    public final BouncyRecyclerView recyclerView;
    public final AppCompatTextView tvBack;
    public final View viewHeaderBlank;

    /**
     * Arguments bind by position; most neighbours differ in type, but viewHeaderBlank is typed
     * View and accepts any widget, so a wrong view there still compiles.
     */
    public PlayerAllBinding(ConstraintLayout root, FrameLayout bannerContainer, LinearLayoutCompat bannerContainerParent, AppCompatImageView imgBack, BouncyRecyclerView recyclerView, AppCompatTextView tvBack, View viewHeaderBlank) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.bannerContainerParent = bannerContainerParent;
        this.imgBack = imgBack;
        this.recyclerView = recyclerView;
        this.tvBack = tvBack;
        this.viewHeaderBlank = viewHeaderBlank;
    }
}
