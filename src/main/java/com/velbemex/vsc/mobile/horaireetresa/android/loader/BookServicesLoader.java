/*
 * Books the supplementary services given as a map of associations by running the booking call on a
 * background thread. It returns either the booking result with its alerts or the ServiceException
 * the booking raised, and that exception is also logged. A start books only when no result has
 * been delivered yet; otherwise the stored result is delivered again. A reset clears the stored
 * result, so the next start books once more.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.BookingBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.BookingResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelSupplementaryServiceAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.util.List;
import java.util.Map;

/**
 * Loader to book additional services
 */
public class BookServicesLoader extends AsyncTaskLoader<ServiceLoaderResult<BookingResult>> {

	/**
	 * Last delivered result, handed back on a restart so the booking is not sent twice (the legacy screens' support
	 * LoaderManager takes this support loader).
	 */
	private ServiceLoaderResult<BookingResult> mLocalResult;

	/**
	 * This map is passed as-is to bookServices on each background load; it is set once in the
	 * constructor and never changed here.
	 */
	private Map<String, List<MobileTravelSupplementaryServiceAssociation>> mTravelSupplementaryServicesAssociations;

	/**
	 * Constructor
	 * 
	 * @param context
	 * @param travelSupplementaryServicesAssociations
	 *            Map of services associations
	 */
	public BookServicesLoader(Context context,
			Map<String, List<MobileTravelSupplementaryServiceAssociation>> travelSupplementaryServicesAssociations) {
		super(context);
		mTravelSupplementaryServicesAssociations = travelSupplementaryServicesAssociations;
	}

	@Override
	public ServiceLoaderResult<BookingResult> loadInBackground() {
		ServiceLoaderResult<BookingResult> result;
		try {
			ReturnType<BookingResult> bookingResult = BookingBusinessService.bookServices(mTravelSupplementaryServicesAssociations);
			result = new ServiceLoaderResult<BookingResult>(bookingResult.value, bookingResult.alerts);
		} catch (ServiceException e) {
			Log.e("Error while booking in loader", e);
			result = new ServiceLoaderResult<BookingResult>(e);
		}

		return result;
	}

	@Override
	protected void onStartLoading() {
		if (mLocalResult == null) {
			forceLoad();
		} else {
			deliverResult(mLocalResult);
		}
	}

	@Override
	public void deliverResult(ServiceLoaderResult<BookingResult> data) {
		super.deliverResult(data);
		mLocalResult = data;
	}

	@Override
	protected void onReset() {
		super.onReset();
		// Clearing the cache makes the next onStartLoading call forceLoad, so the services are
		// booked again.
		mLocalResult = null;
	}
}
