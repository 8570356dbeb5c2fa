/*
 * Initiates payment of a folder option on a background thread and returns the resulting basket
 * marked as option payment. The InitiateOptionPaymentCall is built once from the FolderDescriptor.
 * loadInBackground blocks on it, sets the option-payment flag on a successful basket, and wraps it
 * with mapped alerts. A failure becomes a LoaderResult carrying the mapped ServiceException.
 * onReset cancels the call.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader;

import android.content.Context;

import app.ui.dimens.Logger2;

import com.velbemex.core.model.Alert;
import com.velbemex.core.model.Result;
import com.velbemex.core.model.aftersale.FolderDescriptor;
import com.velbemex.core.model.basket.Basket;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.booking.BookingResult;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Caches the last delivered result in result2 as well as in the PriceRange field, and cancels the
 * call on reset.
 */
public class OptionPaymentLoader extends PriceRange<LoaderResult<BookingResult>> {

	private InitiateOptionPaymentCall source;

	private LoaderResult<BookingResult> result2;

	public OptionPaymentLoader(Context context, FolderDescriptor descriptor) {
		super(context);
		this.source = new InitiateOptionPaymentCall(descriptor);
	}

	@Override
	public void deliverResult(LoaderResult<BookingResult> data) {
		super.deliverResult(data);
		// Set after PriceRange's deliverResult, which already stored the same value in its own
		// field and passed it to the listener.
		this.result2 = data;
	}

	@Override
	public LoaderResult<BookingResult> loadInBackground() {

		Basket basket;

		Result<Basket> serviceResult = source.callRunBlocking();
		if (serviceResult instanceof Result.Success) {

			Result.Success<Basket> result = (Result.Success<Basket>) serviceResult;
			basket = result.getData();
			// The flag is set before the basket is wrapped, so the BookingResult carries a basket
			// marked for option payment. If getData() returns null, this line throws
			// NullPointerException.
			basket.setOptionPayment(true);
			List<Alert> serviceAlerts = result.getAlerts();

			BookingResult bookingResult = new BookingResult.Builder().basket(basket).build();

			// A mutable list in every case, empty when the service sent no alerts.
			List<com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert> alerts = new ArrayList<>();
			if (CollectionUtils.isNotNullOrEmpty(serviceAlerts)) {
				alerts.addAll(ModelMapper.INSTANCE.toAlerts(serviceAlerts));
			}

			return new LoaderResult<>(bookingResult, alerts);

		} else {

			// A Result that is not a Success is cast to Failure; another subtype would throw
			// ClassCastException.
			Result.Failure<Basket> fail = (Result.Failure<Basket>) serviceResult;

			ServiceException e = ModelMapper.INSTANCE.toServiceException(fail);

			return new LoaderResult<>(e);
		}
	}

	@Override
	protected void onStartLoading() {
		// Checks result2 instead of PriceRange's field. Both are set on each deliverResult, so the
		// choice between load and redelivery comes out the same.
		if (this.result2 == null) {
			forceLoad();
			Logger2.logDebug("InitiateOptionPaymentLoader forced loading");
		} else {
			deliverResult(this.result2);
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
		// Cancels the call if loadInBackground is still blocked on it.
		source.cancel();
	}
}
