/*
 * Fetches the basket for a cart id on a background thread and returns it wrapped in a
 * LoaderResult. loadInBackground blocks on the FetchBasketCall built in the constructor. A success
 * becomes a BookingResult with mapped alerts; a failure is logged and becomes a LoaderResult
 * holding the ServiceException. deliverResult caches every value in result, and onStartLoading
 * redelivers it, running a load only while nothing has been delivered.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import app.ui.dimens.Logger2;

import com.velbemex.core.model.Alert;
import com.velbemex.core.model.Result;
import com.velbemex.core.model.basket.Basket;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.booking.BookingResult;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ConsultBasketLoader extends AsyncTaskLoader<LoaderResult<BookingResult>> {

	private FetchBasketCall source;

	/**
	 * Null until the first deliverResult; once set, it makes every later start redeliver instead
	 * of fetching.
	 */
	private LoaderResult<BookingResult> result;

	public ConsultBasketLoader(Context context, String cartId) {
		super(context);
		source = new FetchBasketCall(cartId);
	}

	@Override
	public void deliverResult(LoaderResult<BookingResult> data) {
		super.deliverResult(data);
		// Set after super.deliverResult, so the current listener receives the data before it is
		// cached.
		this.result = data;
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

			// A mutable list, empty when the service sent no alerts, so callers can add to it.
			List<com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert> alerts = new ArrayList<>();
			if (CollectionUtils.isNotNullOrEmpty(serviceAlerts)) {
				alerts.addAll(ModelMapper.INSTANCE.toAlerts(serviceAlerts));
			}

			return new LoaderResult<>(bookingResult, alerts);

		} else {

			// Any Result that is not a Success is cast to Failure; another subtype would throw
			// ClassCastException.
			Result.Failure<Basket> fail = (Result.Failure<Basket>) serviceResult;

			ServiceException e = ModelMapper.INSTANCE.toServiceException(fail);
			// Only the failure path is logged; the exception still reaches the caller inside the
			// returned LoaderResult.
			Logger2.logErrorWithThrowable("Error while consulting basket in loader", e);

			return new LoaderResult<>(e);
		}

	}

	@Override
	protected void onStartLoading() {
		super.onStartLoading();

		if (this.result == null) {
			// forceLoad starts loadInBackground, and its result comes back through deliverResult,
			// which fills result.
			forceLoad();
		} else {
			deliverResult(this.result);
		}
	}
}
