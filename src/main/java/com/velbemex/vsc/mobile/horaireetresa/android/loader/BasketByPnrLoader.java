/*
 * Loads a basket for a pnr and surname on a background thread and wraps it for the UI.
 * loadInBackground blocks on the TravelBasketCall built once in the constructor. A success becomes
 * a LoaderResult with a BookingResult and mapped alerts; a failure becomes a LoaderResult with the
 * mapped ServiceException. PriceRange caches the delivered result and decides on start whether to
 * redeliver it or load, and onReset cancels the call.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader;

import android.content.Context;

import com.velbemex.core.model.Alert;
import com.velbemex.core.model.Result;
import com.velbemex.core.model.basket.Basket;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.booking.BookingResult;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import java.util.Collections;
import java.util.List;

public class BasketByPnrLoader extends PriceRange<LoaderResult<BookingResult>> {

	private TravelBasketCall source;

	public BasketByPnrLoader(Context context, String pnr, String surname) {
		super(context);

		this.source = new TravelBasketCall(pnr, surname);

	}

	@Override
	public LoaderResult<BookingResult> loadInBackground() {

		Basket basket;

		Result<Basket> serviceResult = source.callRunBlocking();
		if (serviceResult instanceof Result.Success) {

			Result.Success<Basket> result = (Result.Success<Basket>) serviceResult;
			basket = result.getData();

			List<Alert> serviceAlerts = result.getAlerts();

			BookingResult bookingResult = new BookingResult.Builder()
					.basket(basket)
					.build();


			// With no service alerts this is Collections.emptyList(), which is immutable, so
			// consumers must not add to it.
			List<com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert> alerts = ( CollectionUtils.isNotNullOrEmpty(serviceAlerts) ) ? ModelMapper.INSTANCE.toAlerts(serviceAlerts) : Collections.<com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert> emptyList();

			return new LoaderResult<>(bookingResult, alerts);

		} else {

			// Any result that is not a Success is cast to Failure; another Result subtype would
			// throw ClassCastException here.
			Result.Failure<Basket> fail = (Result.Failure<Basket>) serviceResult;

			ServiceException e = ModelMapper.INSTANCE.toServiceException(fail);

			return new LoaderResult<>(e);
		}

	}

	@Override
	protected void onStopLoading() {
		super.onStopLoading();
		// The call goes on while stopped, so its result is delivered at the next start. Only a reset
		// cancels it.
	}

	@Override
	public void onReset() {
		super.onReset();
		// Cancels after super.onReset so that a blocking call still running in loadInBackground is
		// stopped.
		source.cancel();
	}

}
