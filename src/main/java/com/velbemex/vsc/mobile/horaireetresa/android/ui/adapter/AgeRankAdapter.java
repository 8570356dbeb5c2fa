/*
 * Shows age ranks as a single-choice list and tracks the chosen one in selectedAgeRank. Each bind
 * compares the row's rank with that field: the selected row is disabled, gets no click handler,
 * has its name dimmed and shows its check mark. Tapping another row updates selectedAgeRank and
 * rebinds all rows through notifyDataSetChanged, so the old choice is unchecked. The listener set
 * via setListener is then told of the new rank.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AgeRankEnum;

import java.util.List;

public class AgeRankAdapter extends RecyclerView.Adapter {
    private List<AgeRankEnum> ageRanks;
    /**
     * Compared by identity with each row's rank; a null here matches no non-null rank, so no row
     * starts checked.
     */
    private AgeRankEnum selectedAgeRank;

    private AgeRankSelectListener listener;


    public AgeRankAdapter(List<AgeRankEnum> ageRanks, AgeRankEnum selectedAgeRank) {
        this.ageRanks = ageRanks;
        this.selectedAgeRank = selectedAgeRank;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAgeRankViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindAgeRankViewHolder((AgeRankViewHolder) holder, position);
    }

    public AgeRankViewHolder createAgeRankViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.fragment_agerank_list_item, parent, false);

        return new AgeRankViewHolder(view);
    }

    public void bindAgeRankViewHolder(AgeRankViewHolder holder, int position) {
        final AgeRankEnum ageRank = ageRanks.get(position);
        final View itemView = holder.itemView;
        // For the selected row createClickListener returns null, which also removes any handler
        // left from an earlier binding of a recycled row.
        itemView.setOnClickListener(createClickListener(ageRank, holder));
        final boolean isSelected = isSelected(ageRank);
        itemView.setEnabled(!isSelected);
        holder.setNameRes(ageRank.resId);
        holder.setChecked(isSelected);
    }

    private boolean isSelected(AgeRankEnum ageRank) {
        return selectedAgeRank == ageRank;
    }

    private View.OnClickListener createClickListener(final AgeRankEnum ageRank,
                                                     final AgeRankViewHolder viewHolder) {
        // The current choice gets no handler, so tapping it again neither changes state nor
        // notifies the listener.
        return isSelected(ageRank) ? null : new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedAgeRank = ageRank;
                // Checking the tapped holder gives immediate feedback. notifyDataSetChanged then
                // rebinds every row: for example, with three ranks and the first selected, tapping
                // the third re-enables and unchecks the first and disables the third.
                viewHolder.setChecked(true);
                AgeRankAdapter.this.notifyDataSetChanged();
                if(listener != null) {
                    listener.onAgeRankSelected(ageRank);
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        return ageRanks != null ? ageRanks.size() : 0;
    }

    public void setListener(AgeRankSelectListener listener) {
        this.listener = listener;
    }

    public interface AgeRankSelectListener{
        void onAgeRankSelected(AgeRankEnum ageRank);
    }

    class AgeRankViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fragment_agerank_list_item_text)
        TextView mAgeRankNameTv;
        @BindView(R.id.fragment_agerank_list_item_image_check)
        View mCheckImageView;

        AgeRankViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void setNameRes(@StringRes int nameRes) {
            mAgeRankNameTv.setText(nameRes);
        }

        void setChecked(boolean checked) {
            // Checked rows dim the name to 30% opacity and show the check mark; unchecked rows are
            // fully opaque with the mark GONE.
            float alpha = checked ? 0.3f : 1f;
            mAgeRankNameTv.setAlpha(alpha);
            int visibility = checked ? View.VISIBLE : View.GONE;
            mCheckImageView.setVisibility(visibility);
        }
    }
}
