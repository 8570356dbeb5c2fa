/*
 * Information dialog variant that inflates its own layout and, when the user asks not to see it
 * again, stores that choice through SharedPreferencesBusinessService; newInstance takes no
 * arguments and sets no state.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.finalization;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;

public class ETicketInfosEurostarFragment extends AbstractETicketInfosFragment {

	public static ETicketInfosEurostarFragment newInstance() {
		ETicketInfosEurostarFragment instance = new ETicketInfosEurostarFragment();
		return instance;
	}

	@Override
	protected int getETicketInfosFragmentLayout() {
		return R.layout.eticket_infos_eurostar_fragment;
	}

	@Override
	protected void persistETicketInfosState(boolean doNotShowAgain) {
		SharedPreferencesBusinessService.storeEurostarInfoState(getActivity(), doNotShowAgain);
	}
}
