/*
 * Single callback that receives the existing HumanTraveler and, separately, the new last name
 * string.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;

public interface PassengerInformationCallback {
	void onPassengerInfosModified(HumanTraveler oldPassenger, String newLastName);
}
