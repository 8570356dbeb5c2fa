package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class AddNewTicketFragment$$ViewBinder<T extends AddNewTicketFragment> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView throws when the view is absent, so every bound view must exist in
		// add_new_ticket_page_fragment.
		view = finder.findRequiredView(source, 2131756150, "field 'mTrainNumberTextInputLayout'");
		target.mTrainNumberTextInputLayout = finder.castView(view, 2131756150, "field 'mTrainNumberTextInputLayout'");
		view = finder.findRequiredView(source, 2131756140, "field 'mModeSwitch'");
		target.mModeSwitch = finder.castView(view, 2131756140, "field 'mModeSwitch'");
		view = finder.findRequiredView(source, 2131756154, "field 'mAddTicketByTrainNumberButton'");
		target.mAddTicketByTrainNumberButton = finder.castView(view, 2131756154, "field 'mAddTicketByTrainNumberButton'");
		view = finder.findRequiredView(source, 2131756148, "field 'mAddTicketByNameButton'");
		target.mAddTicketByNameButton = finder.castView(view, 2131756148, "field 'mAddTicketByNameButton'");
		view = finder.findRequiredView(source, 2131756146, "field 'mRefNameTextInputLayout'");
		target.mRefNameTextInputLayout = finder.castView(view, 2131756146, "field 'mRefNameTextInputLayout'");
		view = finder.findRequiredView(source, 2131756153, "field 'mDepartureDateButton'");
		target.mDepartureDateButton = finder.castView(view, 2131756153, "field 'mDepartureDateButton'");
		view = finder.findRequiredView(source, 2131756143, "field 'mPnrTextInputLayout'");
		target.mPnrTextInputLayout = finder.castView(view, 2131756143, "field 'mPnrTextInputLayout'");
		view = finder.findRequiredView(source, 2131756141, "field 'mAddTicketWebCanalTextView'");
		target.mAddTicketWebCanalTextView = finder.castView(view, 2131756141, "field 'mAddTicketWebCanalTextView'");
		view = finder.findRequiredView(source, 2131756145, "field 'mAddTicketByNameView'");
		// Fields declared as plain View are assigned without a cast.
		target.mAddTicketByNameView = view;
		view = finder.findRequiredView(source, 2131756149, "field 'mAddTicketByTrainNumberView'");
		target.mAddTicketByTrainNumberView = view;
		view = finder.findRequiredView(source, 2131756142, "field 'mAddTicketStationCanalTextView'");
		target.mAddTicketStationCanalTextView = finder.castView(view, 2131756142, "field 'mAddTicketStationCanalTextView'");
	}

	@Override
	public void unbind(T target) {
		target.mTrainNumberTextInputLayout = null;
		target.mModeSwitch = null;
		target.mAddTicketByTrainNumberButton = null;
		target.mAddTicketByNameButton = null;
		target.mRefNameTextInputLayout = null;
		target.mDepartureDateButton = null;
		target.mPnrTextInputLayout = null;
		target.mAddTicketWebCanalTextView = null;
		target.mAddTicketByNameView = null;
		target.mAddTicketByTrainNumberView = null;
		target.mAddTicketStationCanalTextView = null;
	}
}
