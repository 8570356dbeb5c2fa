package com.velbemex.vsc.mobile.horaireetresa.android.callbacks;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.booking.BookingResult;

import java.util.List;

/**
 * Receives the outcome of a booking request: either a service exception through onError, or a
 * result with its alerts through onBookingResult.
 */
public interface BookingCallback {
	/**
	 * A service exception occurred
	 * 
	 * @param exception
	 *            The service exception
	 */
	public void onError(ServiceException exception);

	/**
	 * A booking result has been received
	 * 
	 * @param result
	 *            The booking result
	 * @param alert
	 *            Possible alert message
	 */
	public void onBookingResult(BookingResult result, List<Alert> alert);
}
