/*
 * Shows proposals in a RecyclerView in which at most one row is expanded, tracked by the shared
 * selectedPosition index. Each bind fills a TelroNoProposalView from its proposal, sets the
 * choose-button label for outward or inward, attaches fresh click listeners, and expands the row
 * only when its position equals selectedPosition. Tapping a card expands it and reports the
 * position through onProposalSelected. The collapse button clears the selection without reporting
 * it, and the choose button reports the row through onChooseProposal.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.proposals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.adapter.ViewAnimations;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoMatchingProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons.TelroNoProposalView;

import java.util.List;

public class TelroNoProposalsAdapter extends RecyclerView.Adapter<TelroNoProposalsAdapter.ProposalViewHolder> {

    /**
     * Wraps a single TelroNoProposalView and forwards each call straight to it.
     */
    class ProposalViewHolder extends RecyclerView.ViewHolder {

        TelroNoProposalView proposalView;

        ProposalViewHolder(View itemView) {
            super(itemView);
            // The cast relies on onCreateViewHolder always creating TelroNoProposalView.
            proposalView = (TelroNoProposalView) itemView;
        }

        void setChooseListener(View.OnClickListener listener) {
            proposalView.setChooseButtonOnClickListener(listener);
        }

        void setChooseText(boolean isOutward) {
            int textResId = isOutward ? R.string.best_price_alert_results_choose_outward
                    : R.string.best_price_alert_results_choose_inward;
            proposalView.setChooseButtonText(textResId);
        }

        void bindSummary(TelroNoMatchingProposal proposal) {
            proposalView.updatePrice(proposal);
        }

        void bindDetails(TelroNoMatchingProposal proposal) {
            proposalView.updatePath(proposal);
        }

        void bindProposal(TelroNoMatchingProposal proposal) {
            proposalView.bindProposal(proposal);
        }

        void setExpanded(boolean state) {
            proposalView.setExpanded(state);
        }

        boolean isExpanded() {
            return proposalView.isExpanded();
        }

        View getDetailsView() {
            return proposalView.getDetails();
        }

        void setCardClickListener(View.OnClickListener listener) {
            proposalView.setOnClickListener(listener);
        }

        void setCollapseListener(View.OnClickListener listener) {
            proposalView.setCollapseButtonOnClickListener(listener);
        }
    }

    /**
     * Animates the details closed and clears selectedPosition, so later rebinds leave every row
     * collapsed. The listener is not told about the collapse.
     */
    private class CollapseClickListener implements View.OnClickListener {

        private final ProposalViewHolder holder;

        CollapseClickListener(ProposalViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            ViewAnimations.collapse(v.getContext(), holder.getDetailsView());
            holder.setExpanded(false);
            selectedPosition = RecyclerView.NO_POSITION;
        }
    }

    private class ExpandClickListener implements View.OnClickListener {

        private final ProposalViewHolder holder;

        ExpandClickListener(ProposalViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            // The position is read when the click happens rather than captured at bind time, so it
            // stays correct after rows move.
            int position = holder.getAdapterPosition();
            // Tapping the row that is already expanded does nothing, so the listener is not called
            // twice for it.
            if (position == selectedPosition) {
                return;
            }
            // Refresh the previously expanded item so it gets collapsed on rebind.
            if (selectedPosition != RecyclerView.NO_POSITION) {
                // The rebind runs on a later layout pass, after selectedPosition has changed
                // below, so the old row then fails the match and binds collapsed. For example,
                // with row 2 expanded, tapping row 4 notifies row 2, expands row 4, sets
                // selectedPosition to 4 and reports 4.
                notifyItemChanged(selectedPosition);
            }
            ViewAnimations.expand(v.getContext(), holder.getDetailsView());
            holder.setExpanded(true);
            selectedPosition = position;
            listener.onProposalSelected(selectedPosition);
        }
    }

    private class ChooseClickListener implements View.OnClickListener {
        private final ProposalViewHolder holder;

        ChooseClickListener(ProposalViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            // While the holder is not tied to a position, getAdapterPosition gives
            // RecyclerView.NO_POSITION, and that value is passed on unchanged.
            int position = holder.getAdapterPosition();
            listener.onChooseProposal(position);
        }
    }

    private List<TelroNoMatchingProposal> proposals;
    private TelroNoProposalsListener listener;
    private boolean isOutward;
    /**
     * Index of the single expanded row, or RecyclerView.NO_POSITION when none is expanded. It is
     * read and written by every click listener.
     */
    private int selectedPosition;

    /**
     * A starting selectedPosition that matches no row leaves every row collapsed at first.
     */
    TelroNoProposalsAdapter(List<TelroNoMatchingProposal> proposals, TelroNoProposalsListener listener, boolean isOutward, int selectedPosition) {
        this.proposals = proposals;
        this.listener = listener;
        this.isOutward = isOutward;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return proposals.size();
    }

    @Override
    public TelroNoProposalsAdapter.ProposalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout view = new TelroNoProposalView(parent.getContext());
        // The row fills the list's width and wraps its height, so expanding the details makes the
        // row taller.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ProposalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TelroNoProposalsAdapter.ProposalViewHolder holder, int position) {
        TelroNoMatchingProposal proposal = proposals.get(position);
        holder.bindProposal(proposal);
        holder.bindSummary(proposal);
        holder.bindDetails(proposal);
        holder.setChooseText(isOutward);

        // Listeners are rebuilt on every bind and hold the holder, not the position, so a recycled
        // holder never acts on a stale row.
        bindListeners(holder);

        if (position == selectedPosition) {
            holder.setExpanded(true);
        } else {
            holder.setExpanded(false);
        }
        // Visibility of the details is set to match the expanded state without animation, since a
        // recycled view may still show the previous row's state.
        updateDetailsVisibility(holder);
    }

    private void updateDetailsVisibility(ProposalViewHolder holder) {
        if (holder.isExpanded()) {
            holder.getDetailsView().setVisibility(View.VISIBLE);
            holder.setExpanded(true);
        } else {
            holder.getDetailsView().setVisibility(View.GONE);
            holder.setExpanded(false);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    private void bindListeners(ProposalViewHolder holder) {
        holder.setCardClickListener(new ExpandClickListener(holder));
        holder.setCollapseListener(new CollapseClickListener(holder));
        holder.setChooseListener(new ChooseClickListener(holder));
    }
}
