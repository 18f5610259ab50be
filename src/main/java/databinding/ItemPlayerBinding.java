/*
 * Holds the player list item's views in final fields, set once by the constructor from views the
 * caller has already found.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Views of item_player; the root is also the clickable layoutContainer.
 */
public final class ItemPlayerBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imgPlayer;
    public final ConstraintLayout layoutContainer;
    public final LinearLayoutCompat layoutPlayer;
    public final LinearLayoutCompat layoutPlayerParent;

    /**
     * Arguments bind by position: root and layoutContainer, and layoutPlayer and
     * layoutPlayerParent, are same-typed neighbours that compile in either order.
     */
    public ItemPlayerBinding(ConstraintLayout root, AppCompatImageView imgPlayer, ConstraintLayout layoutContainer, LinearLayoutCompat layoutPlayer, LinearLayoutCompat layoutPlayerParent) {
        this.root = root;
        this.imgPlayer = imgPlayer;
        this.layoutContainer = layoutContainer;
        this.layoutPlayer = layoutPlayer;
        this.layoutPlayerParent = layoutPlayerParent;
    }
}
