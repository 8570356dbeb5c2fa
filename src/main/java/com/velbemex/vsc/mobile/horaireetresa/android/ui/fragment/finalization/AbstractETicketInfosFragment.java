/*
 * Base dialog for an e-ticket information screen whose layout and stored preference come from
 * subclasses. onCreateView inflates the subclass layout. onActivityCreated finds the
 * remember-choice checkbox and wires the validation button to onClick, and onAttach takes the host
 * activity as the ETicketInfosCallback. Pressing the button persists the choice through the
 * subclass only when the box is checked, then tells the host that the information was validated.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.finalization;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.ETicketInfosCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.AbstractHRADialogFragment;

abstract class AbstractETicketInfosFragment extends AbstractHRADialogFragment implements View.OnClickListener {
	private Checkable mRememberChoiceCheckbox;
	private ETicketInfosCallback mCallbacks;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			return inflater.inflate(getETicketInfosFragmentLayout(), container, false);
		} finally {
			CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
		}
	}

	protected abstract int getETicketInfosFragmentLayout();

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Every subclass layout must contain both views: a missing checkbox leaves the field null,
		// and a missing button throws here.
		mRememberChoiceCheckbox = (Checkable) getView().findViewById(R.id.etsinfos_remember_choice_checkbox);
		getView().findViewById(R.id.etsinfos_validation_button).setOnClickListener(this);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// A host activity that does not implement ETicketInfosCallback fails here with a
		// ClassCastException.
		mCallbacks = (ETicketInfosCallback) activity;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mCallbacks = null;
	}

	@Override
	public void onClick(View v) {
		// After onDetach the callback is null, so a click is ignored. An unchecked box stores
		// nothing, which leaves any earlier stored choice unchanged.
		if (mCallbacks != null) {
			boolean doNotShowAgain = mRememberChoiceCheckbox.isChecked();
			if (doNotShowAgain) {
				persistETicketInfosState(doNotShowAgain);
			}

			mCallbacks.onEticketInfosValidated();
		}
	}

	protected abstract void persistETicketInfosState(boolean doNotShowAgain);

}
