/*
 * Shows a points table in a RecyclerView: position 0 is a fixed header row and each later position
 * shows one TableItem. onCreateViewHolder inflates item_team_points_table and checks that every
 * view of the binding is present. onBindViewHolder writes either the header labels or one team's
 * figures into the same six text views, then sets fonts and row striping. Header and team rows
 * share one holder type, so each bind resets every property the other kind of row may have
 * changed.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.syraren.ipl2021.rcb.R;
import com.syraren.ipl2021.rcb.model.TableItem;

import androidx.core.content.ContextCompat;

import databinding.ItemTeamPointsTableBinding;

import androidx.core.content.res.ResourcesCompat;

import java.util.List;

/**
 * Raw Adapter type, so holders arrive as plain ViewHolders and are cast to TableViewHolder in
 * onBindViewHolder.
 */
public final class TableAdapter extends RecyclerView.Adapter {
    /**
     * Team rows in display order; teams[k] appears at adapter position k + 1.
     */
    public final List<TableItem> teams;

    public static final class TableViewHolder extends RecyclerView.ViewHolder {
        public final ItemTeamPointsTableBinding binding;

        public TableViewHolder(ItemTeamPointsTableBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public TableAdapter(List<TableItem> list) {
        this.teams = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // The extra item is the header, so an empty list still shows one row, and 8 teams give 9
        // rows.
        return this.teams.size() + 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TableViewHolder tableViewHolder = (TableViewHolder) viewHolder;
        Intrinsics.checkNotNull(tableViewHolder, "holder");
        // Position 0 is the header. Any other position i maps to list index i - 1, so position 1
        // shows the first team and the last position shows the last team.
        if (i != 0) {
            // Each figure is turned into text with String.valueOf, so values such as net run rate
            // show in their default string form with no formatting here.
            ItemTeamPointsTableBinding binding = tableViewHolder.binding;
            ((TextView) binding.tvTeam).setText(this.teams.get(i - 1).getTeamName());
            ((TextView) binding.tvWon).setText(String.valueOf(this.teams.get(i - 1).getWon()));
            ((TextView) binding.tvMatch).setText(String.valueOf(this.teams.get(i - 1).getTotalMatch()));
            ((TextView) binding.tvLost).setText(String.valueOf(this.teams.get(i - 1).getLost()));
            ((TextView) binding.tvPoints).setText(String.valueOf(this.teams.get(i - 1).getPoints()));
            ((TextView) binding.tvNrr).setText(String.valueOf(this.teams.get(i - 1).getNetRunRate()));
            // A recycled header holder carries poppins_medium, so team rows go back to the default.
            ((TextView) binding.tvTeam).setTypeface(null);
            ((TextView) binding.tvWon).setTypeface(null);
            ((TextView) binding.tvMatch).setTypeface(null);
            ((TextView) binding.tvLost).setTypeface(null);
            ((TextView) binding.tvPoints).setTypeface(null);
            ((TextView) binding.tvNrr).setTypeface(null);
        } else {
            // The header labels are written on every bind of position 0 because the holder may
            // last have shown a team row. ResourcesCompat.getFont is called once per text view,
            // always with the same font.
            ItemTeamPointsTableBinding headerBinding = tableViewHolder.binding;
            ((TextView) headerBinding.tvTeam).setText("Team");
            ((TextView) headerBinding.tvWon).setText("W");
            ((TextView) headerBinding.tvMatch).setText("M");
            ((TextView) headerBinding.tvLost).setText("L");
            ((TextView) headerBinding.tvPoints).setText("Pts");
            ((TextView) headerBinding.tvNrr).setText("NRR");
            ((TextView) headerBinding.tvTeam).setTypeface(ResourcesCompat.getFont(tableViewHolder.itemView.getContext(), R.font.poppins_medium));
            ((TextView) headerBinding.tvWon).setTypeface(ResourcesCompat.getFont(tableViewHolder.itemView.getContext(), R.font.poppins_medium));
            ((TextView) headerBinding.tvMatch).setTypeface(ResourcesCompat.getFont(tableViewHolder.itemView.getContext(), R.font.poppins_medium));
            ((TextView) headerBinding.tvLost).setTypeface(ResourcesCompat.getFont(tableViewHolder.itemView.getContext(), R.font.poppins_medium));
            ((TextView) headerBinding.tvPoints).setTypeface(ResourcesCompat.getFont(tableViewHolder.itemView.getContext(), R.font.poppins_medium));
            ((TextView) headerBinding.tvNrr).setTypeface(ResourcesCompat.getFont(tableViewHolder.itemView.getContext(), R.font.poppins_medium));
        }
        // Even positions, header included, get the light secondary background (0, 2, 4 and so on).
        // Odd positions are cleared, since a recycled holder may carry the stripe.
        if (i % 2 == 0) {
            ((ConstraintLayout) tableViewHolder.binding.layoutRow).setBackgroundColor(ContextCompat.getColor(tableViewHolder.itemView.getContext(), R.color.color_light_secondary));
        } else {
            ((ConstraintLayout) tableViewHolder.binding.layoutRow).setBackground(null);
        }
    }

    /**
     * Only one view type exists, so the viewType argument i is ignored and header and team rows
     * share this layout.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNull(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_team_points_table, viewGroup, false);
        // i2 tracks the id being looked up, and when a lookup returns null the nested ifs fall
        // through to the throw, which reports that id. The order is fixed: five guidelines, then
        // the text views, then viewLine.
        int i2 = R.id.guide25;
        // onBindViewHolder never touches the guidelines, yet they are still required, so a layout
        // without one fails here at creation.
        Guideline guide25 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guide25);
        if (guide25 != null) {
            i2 = R.id.guide40;
            Guideline guide40 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guide40);
            if (guide40 != null) {
                i2 = R.id.guide55;
                Guideline guide55 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guide55);
                if (guide55 != null) {
                    i2 = R.id.guide70;
                    Guideline guide70 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guide70);
                    if (guide70 != null) {
                        i2 = R.id.guide85;
                        Guideline guide85 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guide85);
                        if (guide85 != null) {
                            // The root is cast to ConstraintLayout and later passed twice to the
                            // binding, as root and as layoutRow, the view that receives the stripe
                            // color.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            i2 = R.id.tvLost;
                            TextView tvLost = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLost);
                            if (tvLost != null) {
                                i2 = R.id.tvMatch;
                                TextView tvMatch = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvMatch);
                                if (tvMatch != null) {
                                    i2 = R.id.tvNrr;
                                    TextView tvNrr = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvNrr);
                                    if (tvNrr != null) {
                                        i2 = R.id.tvPoints;
                                        TextView tvPoints = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPoints);
                                        if (tvPoints != null) {
                                            i2 = R.id.tvTeam;
                                            TextView tvTeam = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTeam);
                                            if (tvTeam != null) {
                                                i2 = R.id.tvWon;
                                                TextView tvWon = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvWon);
                                                if (tvWon != null) {
                                                    i2 = R.id.viewLine;
                                                    View viewLine = ViewBindings.findChildViewById(inflate, R.id.viewLine);
                                                    if (viewLine != null) {
                                                        ItemTeamPointsTableBinding binding = new ItemTeamPointsTableBinding(constraintLayout, guide25, guide40, guide55, guide70, guide85, constraintLayout, tvLost, tvMatch, tvNrr, tvPoints, tvTeam, tvWon, viewLine);
                                                        return new TableViewHolder(binding);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails; for example, a missing tvNrr gives a message ending in
        // that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
