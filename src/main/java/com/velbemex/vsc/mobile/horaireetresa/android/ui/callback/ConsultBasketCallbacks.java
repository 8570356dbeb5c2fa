/*
 * Reports the outcome of consulting the basket: a booking result plus its alert list on success,
 * or the service exception on failure.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.callback;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.BookingResult;

import java.util.List;

public interface ConsultBasketCallbacks {
    void consultBasketSuccess(BookingResult result, List<Alert> alertList);
    void consultBasketError(ServiceException e);
}
