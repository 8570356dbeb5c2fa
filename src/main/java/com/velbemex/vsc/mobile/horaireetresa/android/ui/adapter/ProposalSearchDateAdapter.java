/*
 * Shows a list of proposal dates as buttons in a RecyclerView, one inflated row per date, with the
 * row at selectedPosition drawn as selected. A tap reports the tapped date and its distance from
 * the selected row to the DateSelectionListener given at construction. The list and the selected
 * index are replaced through setters, which do not trigger a redraw themselves.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal.ProposalDate;
import com.velbemex.core.ui.components.proposal.ProposalUtilsKtKt;
import app.ui.dimens.DateFormatter;

import java.util.List;

/**
 * Proposal Search Date Adapter
 */
public class ProposalSearchDateAdapter extends RecyclerView.Adapter<ProposalSearchDateAdapter.DateViewHolder> {

	private List<ProposalDate> proposalDates;

	private Context context;

	private DateSelectionListener listener;
	/**
	 * Index of the highlighted row; it defaults to the first row.
	 */
	private int selectedPosition = 0;

	public ProposalSearchDateAdapter(Context context, DateSelectionListener listener, List<ProposalDate> dates) {
		this.context = context;
		this.proposalDates = dates;
		this.listener = listener;
	}

	@Override
	public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_proposal_search_date_item, parent, false);

		return new DateViewHolder(v);
	}

	@Override
	public void onBindViewHolder(DateViewHolder holder, final int position) {
		final ProposalDate proposalDate = proposalDates.get(position);
		// Signed distance from the selected row: with selectedPosition 2, row 0 gives -2 and row 5
		// gives 3. It is captured at bind time, so a tap reports the value computed when the row
		// was last bound.
		final int offsetPosition = position - selectedPosition;

		// Both branches set the colour and the background because recycled holders keep the look
		// of the row they showed before.
		if (position == selectedPosition) {
			holder.mButton.setTextColor(Color.WHITE);
			holder.mButton.setBackground(AppCompatResources.getDrawable(context, R.drawable.proposals_search_date_background));
		} else {
			holder.mButton.setTextColor(ContextCompat.getColor(context, R.color.action));
			holder.mButton.setBackground(AppCompatResources.getDrawable(context, R.drawable.proposals_search_date_background_not_selected));
		}

		holder.mButton.setText(ProposalUtilsKtKt.formatProposalDate(context, proposalDate.getDate()));
		holder.mButton.setContentDescription(DateFormatter.formatFullDate(proposalDate.getDate(), context));

		holder.mButton.setTag(proposalDate);
		holder.mButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onDateSelected(proposalDate, offsetPosition);
			}
		});
	}

	public void setSelectedPosition(final int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	public void setProposalDates(final List<ProposalDate> dates) {
		this.proposalDates = dates;
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty, so the adapter can be built before any dates arrive.
		return proposalDates != null ? proposalDates.size() : 0;
	}

	public class DateViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.view_proposal_search_item_button)
		Button mButton;

		public DateViewHolder(View v) {
			super(v);
			ButterKnife.bind(this, v);
		}
	}

	public interface DateSelectionListener {

		void onDateSelected(ProposalDate date, int offsetPosition);
	}
}
