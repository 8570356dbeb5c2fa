/*
 * Reports the result of cancelling a booked travel: the unbooking result with its alerts on
 * success, or the service exception on failure.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.callback;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.BookingResult;

import java.util.List;

public interface UnbookTravelCallbacks {
    void onUnbookTravelSuccess(BookingResult unbookingResult, List<Alert> alertList);

    void onUnbookTravelError(ServiceException e);
}
