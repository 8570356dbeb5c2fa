/*
 * Callback pair for the outcome of finalizing a cancellation: on success it receives the returned
 * values with any alerts, and on failure the service exception.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.interfaces;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MFCReturnValues;

import java.util.List;

/** Manage finalize order callback. */
public interface FinalizeCancelListener {
	public void onFinalizeCancelSuccess(MFCReturnValues returnValues, List<Alert> alerts);

	public void onFinalizeCancelError(ServiceException se);
}
