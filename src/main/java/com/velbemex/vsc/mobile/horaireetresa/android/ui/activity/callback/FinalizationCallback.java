/*
 * Success and error callbacks for finalization, plus a setter for payment inputs.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.PaymentInputs;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;

public interface FinalizationCallback {
	void onFinalizationSuccess(Bundle startFolderActivityBundle);

	void onFinalizationError(ServiceException throwable);

    /**
     * Unlike the other two methods, this one is a setter and takes PaymentInputs rather than an
     * outcome.
     */
    void setCreditCardToBeSaved(PaymentInputs paymentInputs);
}
