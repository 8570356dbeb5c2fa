package com.velbemex.vsc.mobile.horaireetresa.android.ui.listener;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.booking.BookingResult;

import java.util.List;

/**
 * A screen that carries on with the result of a booking call (HRAActivity).
 */
public interface BookingActivityListener {

    void handleBookingResult(BookingResult result, List<Alert> alerts);
}
