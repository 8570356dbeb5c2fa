/*
 * Two callbacks; the second receives the support-library Fragment it starts from, plus the current
 * DeliveryMode.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

import android.support.v4.app.Fragment;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;

public interface MyAccountTravelPreferencesCallbacks {
	void onTravelPreferencesUpdated();
	
	void onStartFavouriteDeliveryMode(Fragment fragmentFrom, DeliveryMode currentDeliveryMode);
}
