/*
 * Failure takes no argument, while success receives the stored CreditCard object.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

import com.velbemex.resaclient.account.CreditCard;

public interface StoreCreditCardCallback {
	void onStoreFailure();
	
	void onStoreSuccess(CreditCard storedCreditCard);
}
