/*
 * Lets the user pick which legs of an after-sale folder to exchange: one chooser view for the
 * outward leg and, when the folder has an inward leg, a second one. Check changes enable the
 * validate button only while at least one leg is chosen, and validation hands both flags to the
 * host activity. The folder arrives through the arguments bundle built by newInstance and is read
 * in onActivityCreated, after the views have been bound.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.exchange;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.BoFolderExt;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order.ExchangeChooserAfterSaleTicketView;

public class ExchangeChooserTicketsFragment extends BaseFragment {

	@BindView(R.id.exchange_tickets_chooser_container)
	LinearLayout mExchangeChooserTicketsContainer;

	@BindView(R.id.exchange_chooser_validate_btn)
	AppCompatButton mValidateButton;

	ExchangeChooserListener listener;

	private ExchangeChooserAfterSaleTicketView outwardView;

	/**
	 * Null when the folder has no inward leg; every use checks for that.
	 */
	private ExchangeChooserAfterSaleTicketView inwardView;

	private AftersaleFolder folder;

	public static ExchangeChooserTicketsFragment newInstance(AftersaleFolder folder) {
		ExchangeChooserTicketsFragment fragment = new ExchangeChooserTicketsFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("folder", folder);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host must implement ExchangeChooserListener; otherwise this cast throws
		// ClassCastException when the fragment is attached.
		listener = (ExchangeChooserListener) context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			View view = inflater.inflate(R.layout.fragment_exchange_tickets_chooser, container, false);
			setUnbinder(ButterKnife.bind(this, view));
			return view;
		} finally {
			CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
		}
	}

	private void createTicketViews() {
		// Both views receive the same converted folder model and differ only in the trailing
		// index: 0 here and 1 for the inward view.
		outwardView = new ExchangeChooserAfterSaleTicketView(getContext(), BoFolderExt.toModel(folder), 0);
		mExchangeChooserTicketsContainer.addView(outwardView);
		if (folder.getInward() != null) {
			inwardView = new ExchangeChooserAfterSaleTicketView(getContext(), BoFolderExt.toModel(folder), 1);
			mExchangeChooserTicketsContainer.addView(inwardView);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		folder = (AftersaleFolder) getArguments().getSerializable("folder");
		// The ticket views must exist before the listeners are attached, because
		// setupCheckListeners dereferences outwardView.
		createTicketViews();
		setupCheckListeners();
		setupValidateButton();
	}

	private void setupValidateButton() {
		mValidateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				boolean isOutwardChosen = outwardView.isChosen();
				// Without an inward view the inward flag is false; for example, a one-way folder
				// with the outward box checked reports (true, false).
				boolean isInwardChosen = inwardView != null && inwardView.isChosen();
				listener.onExchangeChosen(isOutwardChosen, isInwardChosen);
			}
		});
	}

	private void setupCheckListeners() {
		outwardView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				updateValidateState();
			}
		});
		if (inwardView != null) {
			inwardView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					updateValidateState();
				}
			});
		}
	}

	private void updateValidateState() {
		// Enabled when either box is checked, so an unchecked outward box with a checked inward
		// box still enables it. The button is updated only on check changes.
		boolean isAtLeastOneChosen = (inwardView != null && inwardView.isChosen()) || outwardView.isChosen();
		mValidateButton.setEnabled(isAtLeastOneChosen);
	}


	public interface ExchangeChooserListener {
		void onExchangeChosen(final boolean outwardChosen, final boolean inwardChosen);
	}
}
