/*
 * Generic result callback that gets the loaded value of type T with its alerts on success, or the
 * service exception on failure.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.interfaces;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;

import java.util.List;

public interface Loadable<T> {
    void onSuccess(T value, List<Alert> alerts);

    void onError(ServiceException exception);
}
