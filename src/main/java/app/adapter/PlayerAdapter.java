/*
 * Shows a list of players in a RecyclerView, one row per list entry. onCreateViewHolder inflates
 * the item_player layout and wraps its views in a binding held by PlayerViewHolder.
 * onBindViewHolder fills a holder for one position: it starts an image load of the player's photo
 * with Glide, tints the photo background by team abbreviation and attaches a PlayerClickListener
 * to the row container. A click hands the player at that row back through the onPlayerClick
 * callback given to the constructor.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.syraren.ipl2021.rcb.R;
import com.syraren.ipl2021.rcb.model.Player;

import androidx.core.content.ContextCompat;

import databinding.ItemPlayerBinding;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

/**
 * Extends the raw Adapter type, so the framework passes plain ViewHolders and onBindViewHolder
 * casts them back to PlayerViewHolder.
 */
public final class PlayerAdapter extends RecyclerView.Adapter {
    public final List<Player> players;
    public final Function1<Player, Unit> onPlayerClick;

    /**
     * Keeps the binding so binds can reach the row's views without looking them up again; the view
     * handed to the framework is the binding's root.
     */
    public static final class PlayerViewHolder extends RecyclerView.ViewHolder {
        public final ItemPlayerBinding binding;

        public PlayerViewHolder(ItemPlayerBinding binding) {
            super((ConstraintLayout) binding.root);
            this.binding = binding;
        }
    }

    public PlayerAdapter(List<Player> list, Function1<? super Player, Unit> onPlayerClick) {
        this.players = list;
        // The cast narrows the wildcard type; a function that accepts a supertype of Player also
        // accepts a Player.
        this.onPlayerClick = (Function1<Player, Unit>) onPlayerClick;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // One row per player with no header, so an empty list shows no rows.
        return this.players.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PlayerViewHolder playerViewHolder = (PlayerViewHolder) viewHolder;
        Intrinsics.checkNotNull(playerViewHolder, "holder");
        ((LinearLayoutCompat) playerViewHolder.binding.layoutPlayer).setClipToOutline(true);
        // The player id becomes the image file name, e.g. id 107 loads 107.png from that folder.
        // The same placeholder drawable is given to both placeholder and error.
        String str = "https://static.iplt20.com/players/284/" + this.players.get(i).getId() + ".png";
        // Glide starts an asynchronous load tied to the item view's context and writes the result
        // into imgPlayer when it arrives, so the image can appear after this method returns.
        Glide.with(playerViewHolder.itemView.getContext()).load(str).placeholder(R.drawable.ic_placeholder_player).error(R.drawable.ic_placeholder_player).into((AppCompatImageView) playerViewHolder.binding.imgPlayer);
        String teamAbbreviation = this.players.get(i).getTeamAbbreviation();
        // A String switch hashes the value and then compares with equals, so a null abbreviation
        // throws NullPointerException here. Each known abbreviation picks its own color resource,
        // with PBKS mapped to R.color.pk.
        switch (teamAbbreviation) {
            case "MI":
                ((AppCompatImageView) playerViewHolder.binding.imgPlayer).setBackgroundColor(ContextCompat.getColor(playerViewHolder.itemView.getContext(), R.color.mi));
                break;
            case "RR":
                ((AppCompatImageView) playerViewHolder.binding.imgPlayer).setBackgroundColor(ContextCompat.getColor(playerViewHolder.itemView.getContext(), R.color.rr));
                break;
            case "RCB":
                ((AppCompatImageView) playerViewHolder.binding.imgPlayer).setBackgroundColor(ContextCompat.getColor(playerViewHolder.itemView.getContext(), R.color.rcb));
                break;
            case "CSK":
                ((AppCompatImageView) playerViewHolder.binding.imgPlayer).setBackgroundColor(ContextCompat.getColor(playerViewHolder.itemView.getContext(), R.color.csk));
                break;
            case "DC":
                ((AppCompatImageView) playerViewHolder.binding.imgPlayer).setBackgroundColor(ContextCompat.getColor(playerViewHolder.itemView.getContext(), R.color.dc));
                break;
            case "KKR":
                ((AppCompatImageView) playerViewHolder.binding.imgPlayer).setBackgroundColor(ContextCompat.getColor(playerViewHolder.itemView.getContext(), R.color.kkr));
                break;
            case "PBKS":
                ((AppCompatImageView) playerViewHolder.binding.imgPlayer).setBackgroundColor(ContextCompat.getColor(playerViewHolder.itemView.getContext(), R.color.pk));
                break;
            case "SRH":
                ((AppCompatImageView) playerViewHolder.binding.imgPlayer).setBackgroundColor(ContextCompat.getColor(playerViewHolder.itemView.getContext(), R.color.srh));
                break;
            // Any other abbreviation sets no color, so the image keeps whatever background it
            // already had.
            default:
                break;
        }
        ((ConstraintLayout) playerViewHolder.binding.layoutContainer).setOnClickListener(new PlayerClickListener(this, i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNull(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_player, viewGroup, false);
        // i2 always holds the id currently being looked up, so when a lookup returns null the
        // exception below names that view's resource.
        int i2 = R.id.imgPlayer;
        AppCompatImageView imgPlayer = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imgPlayer);
        if (imgPlayer != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            i2 = R.id.layoutPlayer;
            LinearLayoutCompat layoutPlayer = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.layoutPlayer);
            if (layoutPlayer != null) {
                i2 = R.id.layoutPlayerParent;
                LinearLayoutCompat layoutPlayerParent = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.layoutPlayerParent);
                if (layoutPlayerParent != null) {
                    // The root ConstraintLayout is passed twice, as the binding root and as
                    // layoutContainer, which is the view that later gets the click listener.
                    ItemPlayerBinding binding = new ItemPlayerBinding(constraintLayout, imgPlayer, constraintLayout, layoutPlayer, layoutPlayerParent);
                    return new PlayerViewHolder(binding);
                }
            }
        }
        // Reached only when one of the three lookups fails; for example, if layoutPlayer is
        // absent, the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
