/*
 * Shows the fare conditions for a list of proposals and lets the user pick one. The caller builds
 * the fragment through the factory, which stores the fare conditions, two display flags and the
 * product type in the arguments. Once the activity exists, those arguments are read back and the
 * list is reordered so flagged proposals come first. For each proposal, a clickable price card is
 * added to the activity's container, followed by its condition rows, with an optional message
 * after all of them. Tapping a card returns that proposal to the host activity as its result and
 * closes the activity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Fare;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FareCondition;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProductType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ProposalHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ProposalPriceView;

import java.io.Serializable;
import java.util.List;

public class FaresConditionsFragment extends Fragment {

	/**
	 * The argument keys written here must match the keys read in onActivityCreated. The list is
	 * cast to Serializable, so a caller passing a List implementation that is not serializable
	 * gets a ClassCastException here.
	 */
	public static FaresConditionsFragment newInstance(List<FareCondition> fareConditions, boolean showOuigoMessage, boolean showOuigoPriceWarning, ProductType productType) {
		FaresConditionsFragment retour = new FaresConditionsFragment();
		// Write fare conditions in the bundle
		Bundle args = new Bundle();
		args.putSerializable("fare-conditions", (Serializable) fareConditions);
		args.putBoolean("show-ouigo-message", showOuigoMessage);
		args.putBoolean("show-ouigo-price-warning", showOuigoPriceWarning);
		args.putSerializable("product-type", productType);
		retour.setArguments(args);
		return retour;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The finally block makes sure the display is tracked even if inflation throws.
		try {
			return inflater.inflate(2130968798, container, false);
		} finally {
			CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Get information in the fragment bundle
		final List<FareCondition> fareConditions = (List<FareCondition>) getArguments().getSerializable("fare-conditions");
		final ProductType productType = (ProductType) getArguments().getSerializable("product-type");
		// A missing flag falls back to false, which hides the optional message or warning.
		boolean showOuigoMessage = getArguments().getBoolean("show-ouigo-message", false);
		boolean showOuigoPriceWarning = getArguments().getBoolean("show-ouigo-price-warning", false);

		// Get fare container
		ViewGroup fareContainer = (ViewGroup) getActivity().findViewById(R.id.fares_container);
		// The list is reordered in place before any view is built, so flagged proposals are drawn
		// at the top of the container.
		reorderProposals(fareConditions);

        // Each fare condition becomes one vertical block: the proposal card first, then one row
        // per fare, with separators between the rows.
        for (final FareCondition fareCondition : fareConditions) {
            // Create a container to handle display
            LinearLayout fareConditionsView = new LinearLayout(getContext());
            fareConditionsView.setOrientation(LinearLayout.VERTICAL);
            fareConditionsView.setFocusable(true);
            fareConditionsView.setFocusableInTouchMode(true);

            CardView fareRow = (CardView) View.inflate(getActivity(), R.layout.fare_conditions_cell, null);
            fillProposalData(fareRow, productType, fareCondition.proposal, showOuigoPriceWarning);
            fareConditionsView.addView(fareRow);

            // This counter tracks the fare's position so the loop can tell when it has reached the
            // last row.
            int fareIndex = 0;

            // Display each condition related to the current fare
            for (Fare fare : fareCondition.fares) {
                View fareConditionRow = View.inflate(getActivity(), R.layout.fare_conditions_condition_cell, null);

                // Set texts
                TextView fareLabron = ButterKnife.findById(fareConditionRow, R.id.card_condition_fare_label);
                fareLabron.setText(fare.name.toUpperCase());
                TextView fareText = ButterKnife.findById(fareConditionRow, R.id.card_condition_condition_text);
                fareText.setText(fare.conditions);

                fareConditionsView.addView(fareConditionRow);

                // Check if it's the last iteration to know if we want to display or not a separator
                if (fareIndex < fareCondition.fares.size() - 1) {
                    View separatorView = View.inflate(getActivity(), R.layout.fare_conditions_separator_cell, null);
                    fareConditionsView.addView(separatorView);
                }

                fareIndex++;
            }

			// Only the proposal card is clickable; the condition rows below it are not.
			fareRow.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					FragmentActivity activity = getActivity();
					// The click can arrive after the fragment has been detached, when getActivity
					// returns null; in that case the tap does nothing.
					if (activity != null) {
						Intent data = new Intent();
						// The proposal goes back under this extra key, together with RESULT_OK, to
						// whatever started the activity for a result.
						data.putExtra("INTENT_PROPOSAL_KEY", fareCondition.proposal);
						activity.setResult(Activity.RESULT_OK, data);
						activity.finish();
					}
				}
			});

            fareContainer.addView(fareConditionsView);
        }

		// The message is added once, after every proposal block, so it always ends up at the
		// bottom of the container.
		if (showOuigoMessage) {
			View fareRow = View.inflate(getActivity(), R.layout.fare_conditions_ouigo_message, null);
			fareContainer.addView(fareRow);
		}
	}

	/**
	 * Each flagged entry is removed and reinserted at index 0. Entries after it keep their
	 * indexes, so the loop neither skips nor revisits any entry. When several entries are flagged,
	 * the last one ends up first. For example, [A, B*, C*] becomes [B, A, C] at i=1 and then [C,
	 * B, A] at i=2.
	 */
	private void reorderProposals(List<FareCondition> fareConditions) {
		// Check if a proposal is found in fareConditions, if it's the case display the proposal at the top of the array list
		for (int i = 0; i < fareConditions.size(); i++) {
			FareCondition fareCondition = fareConditions.get(i);
			if (fareCondition.proposal.topLevelDisplay) {
				fareConditions.remove(i);
				fareConditions.add(0, fareCondition);
			}
		}
	}

	/**
	 * Fills the card's price view, its flexibility label and the colour of its side bar from the
	 * proposal and the product type.
	 */
	private void fillProposalData(View fareRow, ProductType productType, MobileProposal proposal, boolean displayOuigoPriceWarning) {
		// Get handles
		ProposalPriceView proposalPriceView = (ProposalPriceView) fareRow.findViewById(R.id.card_fare_price_layout);
		TextView proposalFlexibility = (TextView) fareRow.findViewById(R.id.card_fare_flexibility);

		// Set values
		proposalPriceView.setupData(proposal, productType, displayOuigoPriceWarning);

		int flexibilityTextResource = ProposalHelper.getFlexibilityTextId(proposal.flexibilityLevel);
		proposalFlexibility.setText(flexibilityTextResource);

		// The value returned by the helper is used as a background resource, so it must be a
		// drawable or colour resource id.
		int color = ProposalHelper.getColor(productType, proposal.proposalType);
		View propositionBar = fareRow.findViewById(R.id.fare_conditions_proposal_bar);
		propositionBar.setBackgroundResource(color);
	}
}
