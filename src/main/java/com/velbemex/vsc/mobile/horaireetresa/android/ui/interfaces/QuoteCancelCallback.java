package com.velbemex.vsc.mobile.horaireetresa.android.ui.interfaces;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;

/** Callback since fragments must access data [user, outwardJourney] to perform MFC. */
public interface QuoteCancelCallback {

	/**
	 * Launch MFC with this params.
	 * 
	 * @param user
	 *            affected user
	 * @param paperTicket
	 *            true for ECO card
	 * @param deliveryMode
	 *            deliveryMode to apply
	 */
	void onCancelOrder(User user, boolean paperTicket, DeliveryMode deliveryMode);

}
