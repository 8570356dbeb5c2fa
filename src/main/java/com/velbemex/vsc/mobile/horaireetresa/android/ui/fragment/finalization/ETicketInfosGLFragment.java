/*
 * Variant of the e-ticket information dialog with its own layout. Its remember choice is stored as
 * the delivery-mode information state in SharedPreferencesBusinessService, and newInstance takes
 * no arguments.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.finalization;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;

public class ETicketInfosGLFragment extends AbstractETicketInfosFragment {

	public static ETicketInfosGLFragment newInstance() {
		ETicketInfosGLFragment instance = new ETicketInfosGLFragment();
		return instance;
	}

	@Override
	protected int getETicketInfosFragmentLayout() {
		return R.layout.eticket_infos_gl_fragment;
	}

	@Override
	protected void persistETicketInfosState(boolean doNotShowAgain) {
		SharedPreferencesBusinessService.storeDeliveryModeInfosTKDState(getActivity(), doNotShowAgain);
	}
}
