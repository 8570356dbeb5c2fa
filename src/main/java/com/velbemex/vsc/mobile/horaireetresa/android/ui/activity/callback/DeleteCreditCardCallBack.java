/*
 * Paired outcome callbacks: a no-argument success method and a failure method that receives a
 * ServiceException.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;

public interface DeleteCreditCardCallBack {
    void onDeletionSuccess();
    void onDeletionFailure(ServiceException e);
}
