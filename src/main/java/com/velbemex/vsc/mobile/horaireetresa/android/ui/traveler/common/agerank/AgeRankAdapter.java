/*
 * Shows a list of age ranks with one selectable row each and tracks which rank is selected.
 * onCreateViewHolder inflates a row. onBindViewHolder fills in the row's name, and marks the row
 * checked, dimmed and disabled when its rank is the selected one. Tapping an unselected row stores
 * that rank as selected, rebinds every row so the old check disappears, then tells the optional
 * listener.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.agerank;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.cardtype.AgeRankResourcesKt;

import com.velbemex.core.model.common.AgeRank;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

import java.util.List;

/**
 * Adapter used to display an available age rank list.
 */
public class AgeRankAdapter extends RecyclerView.Adapter<AgeRankAdapter.AgeRankViewHolder> {

    /**
     * The ranks shown as rows. This may be null, in which case no rows are shown.
     */
    private List<AgeRank> ranks;
    /**
     * The current selection, compared by identity. A null value leaves every row unchecked.
     */
    private AgeRank selectedRank;
    /**
     * Optional. Clicks still update the selection while it is null.
     */
    private OnAgeRankClickListener listener;

    /**
     * Adapter listener.
     */
    public interface OnAgeRankClickListener {

        /**
         * Called when an age rank is selected.
         *
         * @param ageRank selected age rank
         */
        void onRankClicked(AgeRank ageRank);
    }

    /**
     * ViewHolder used to display the different AgeRank items.
     */
    class AgeRankViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fragment_agerank_list_item_text)
        TextView mAgeRankNameTv;
        @BindView(R.id.fragment_agerank_list_item_image_check)
        View mCheckImageView;

        AgeRankViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void setNameRes(@StringRes int resId) {
            mAgeRankNameTv.setText(resId);
        }

        void setChecked(boolean isChecked) {
            // Checked rows show the text at 0.3 alpha and show the check image. Unchecked rows use
            // full alpha and remove the check from layout with GONE.
            mAgeRankNameTv.setAlpha(isChecked ? 0.3f : 1);
            mCheckImageView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * AgeRankAdapter constructor.
     *
     * @param ageRankList available age ranks list
     * @param selectedAgeRank already selected age rank
     */
    public AgeRankAdapter(List<AgeRank> ageRankList, AgeRank selectedAgeRank) {
        super();
        this.ranks = ageRankList;
        this.selectedRank = selectedAgeRank;
    }

    /**
     * Returns null for the selected rank. Setting that clears any handler a recycled holder still
     * had, so the selected row ignores taps.
     */
    private View.OnClickListener createClickListener(final AgeRank rank, final AgeRankViewHolder holder) {
        if (isSelected(rank)) {
            return null;
        }
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AgeRankAdapter.this.selectedRank = rank;
                // Checks the tapped holder at once. The full rebind that follows re-applies the
                // same state and unchecks the previous row.
                holder.setChecked(true);
                AgeRankAdapter.this.notifyDataSetChanged();
                if (AgeRankAdapter.this.listener != null) {
                    AgeRankAdapter.this.listener.onRankClicked(rank);
                }
            }
        };
    }

    private boolean isSelected(AgeRank rank) {
        // Uses == rather than equals(), so only the very same object counts as selected.
        return selectedRank == rank;
    }

    @Override
    public void onBindViewHolder(AgeRankViewHolder holder, int position) {
        final AgeRank ageRank = ranks.get(position);
        // Set on every bind because holders are recycled. The handler captures this row's rank and
        // holder.
        holder.itemView.setOnClickListener(createClickListener(ageRank, holder));

        boolean isSelected = isSelected(ageRank);
        holder.itemView.setEnabled(!isSelected);

        // getAgeRankResId maps the rank to the string resource shown as its label.
        holder.setNameRes(AgeRankResourcesKt.getAgeRankResId(ageRank));
        holder.setChecked(isSelected);
    }

    @Override
    public AgeRankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.fragment_agerank_list_item, parent, false);
        return new AgeRankViewHolder(itemView);
    }

    /**
     * Set adapter listener.
     *
     * @param listener listener
     */
    public void setListener(OnAgeRankClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return ranks != null ? ranks.size() : 0;
    }
}
