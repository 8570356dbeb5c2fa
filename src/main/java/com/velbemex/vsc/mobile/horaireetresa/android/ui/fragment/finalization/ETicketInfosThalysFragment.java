/*
 * Variant of the e-ticket information dialog with its own layout and its own stored remember
 * choice. Click handling, including the check of the remember box, is inherited from
 * AbstractETicketInfosFragment.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.finalization;

import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;

public class ETicketInfosThalysFragment extends AbstractETicketInfosFragment implements View.OnClickListener {

	public static ETicketInfosThalysFragment newInstance() {
		ETicketInfosThalysFragment instance = new ETicketInfosThalysFragment();
		return instance;
	}

	@Override
	protected int getETicketInfosFragmentLayout() {
		return R.layout.eticket_infos_thalys_fragment;
	}

	@Override
	protected void persistETicketInfosState(boolean doNotShowAgain) {
		SharedPreferencesBusinessService.storeThalysInfoState(getActivity(), doNotShowAgain);
	}
}
