/*
 * Delivers the outcome of a voucher request: the voucher result and alerts on success, or the
 * service exception on failure.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.callback;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.VoucherResult;

import java.util.List;

public interface VoucherServiceCallback {
    void onVoucherSuccess(VoucherResult result, List<Alert> alertList);

    void onVoucherError(ServiceException e);
}
