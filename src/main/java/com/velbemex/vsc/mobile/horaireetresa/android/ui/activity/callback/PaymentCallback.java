/*
 * Two no-argument callbacks: one for basket details, one for switching the payment mode.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

public interface PaymentCallback {
	void onBasketDetails();
	
	void onSwitchToStandardPayment();
}
