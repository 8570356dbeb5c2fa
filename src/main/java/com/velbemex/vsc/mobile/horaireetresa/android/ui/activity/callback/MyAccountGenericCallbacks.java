/*
 * Base callback extended by MyAccountCallback, which inherits its one method.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

public interface MyAccountGenericCallbacks {
	void onLaunchExpressBookingTutorial();
}
