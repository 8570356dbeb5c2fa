/*
 * Lets a caller receive the outcome of booking supplementary services: a booking result with its
 * alerts on success, or the service exception on failure.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.callback;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.BookingResult;

import java.util.List;

public interface BookSupplementaryServicesCallbacks {
    void onBookServicesSuccess(BookingResult bookingResult, List<Alert> alerts);
    void onBookServicesError(ServiceException e);
}
