package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.booking.BookingResult;

import java.util.List;

/**
 * Used as callbacks when a booking request has finished its process
 */
public interface BookingResultListener {

    /**
     * Called after receiving the response from the server
     *
     * @param bookingResult The result object in case of a success
     * @param alerts The alerts received from the server
     */
    void onBookingSuccess(final BookingResult bookingResult, final List<Alert> alerts);

    /**
     * Called if an error has occurred while booking
     *
     * @param e The error that occurred
     */
    void onBookingError(final ServiceException e);
}
