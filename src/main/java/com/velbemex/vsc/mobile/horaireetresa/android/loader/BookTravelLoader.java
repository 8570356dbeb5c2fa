/*
 * Books travel from user wishes and a travel selection on a background thread, returning the
 * basket as a LoaderResult. The constructor builds a single BasketFromWishesTask. loadInBackground
 * blocks on that task and turns a success into a BookingResult with mapped alerts, and a failure
 * into a mapped ServiceException. Each delivered value is kept in result, so a later start
 * redelivers it instead of booking again. onReset cancels the task.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import app.ui.dimens.Logger2;

import com.velbemex.core.model.Alert;
import com.velbemex.core.model.Result;
import com.velbemex.core.model.basket.Basket;
import com.velbemex.core.model.common.UserWishes;
import com.velbemex.core.model.proposal.TravelSelection;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.booking.BookingResult;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class BookTravelLoader extends AsyncTaskLoader<LoaderResult<BookingResult>> {

	/**
	 * Holds the most recent delivery and is null before the first one; onStartLoading uses it to
	 * choose between forceLoad and redelivery.
	 */
	private LoaderResult<BookingResult> result;

	private BasketFromWishesTask source;

	public BookTravelLoader(Context context, TravelSelection selection, UserWishes userWishes) {
		super(context);

		this.source = new BasketFromWishesTask(userWishes, selection);
	}

	@Override
	public void deliverResult(LoaderResult<BookingResult> data) {
		super.deliverResult(data);
		// Cached after super.deliverResult, so the listener sees the value first.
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

			// A mutable list in every case, empty when the service returned no alerts.
			List<com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert> alerts = new ArrayList<>();
			if (CollectionUtils.isNotNullOrEmpty(serviceAlerts)) {
				alerts.addAll(ModelMapper.INSTANCE.toAlerts(serviceAlerts));
			}
			return new LoaderResult<>(bookingResult, alerts);

		} else {

			// A result that is not a Success is cast to Failure; any other subtype would throw
			// ClassCastException.
			Result.Failure<Basket> fail = (Result.Failure<Basket>) serviceResult;

			ServiceException e = ModelMapper.INSTANCE.toServiceException(fail);

			return new LoaderResult<>(e);
		}
	}

	@Override
	protected void onStartLoading() {
		super.onStartLoading();

		if (this.result == null) {
			// Only the first start, while nothing has been delivered, runs the service call.
			forceLoad();
			Logger2.logDebug("BookTravelLoader forced loading");
		} else {
			deliverResult(this.result);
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
		// Cancels the task so a blocking call still in progress is stopped.
		source.cancel();
	}
}
