/*
 * Fetches the best offers on a background thread and hands them to the loader's callbacks as a
 * ServiceLoaderResult. That result holds either the offers with their alerts or the
 * ServiceException the service threw. The last delivered result is kept, so a later start delivers
 * it again instead of calling the service.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.BestOffersBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Offers;

public class BestOffersLoader extends AsyncTaskLoader<ServiceLoaderResult<Offers>> {

	private ServiceLoaderResult<Offers> mResult;

	public BestOffersLoader(Context context) {
		super(context);
	}

	@Override
	public ServiceLoaderResult<Offers> loadInBackground() {
		ServiceLoaderResult<Offers> result;
		try {
			// A new service instance is created for each load, and the value and alerts of
			// getBestOffers go into the result unchanged.
			BestOffersBusinessService service = new BestOffersBusinessService();
			ReturnType<Offers> offers = service.getBestOffers();
			result = new ServiceLoaderResult<Offers>(offers.value, offers.alerts);
		} catch (ServiceException e) {
			result = new ServiceLoaderResult<Offers>(e);
		}

		return result;
	}

	@Override
	public void deliverResult(ServiceLoaderResult<Offers> data) {
		super.deliverResult(data);
		mResult = data;
	}

	@Override
	protected void onStartLoading() {
		super.onStartLoading();
		if (mResult != null) {
			deliverResult(mResult);
		} else {
			forceLoad();
		}
	}
}
