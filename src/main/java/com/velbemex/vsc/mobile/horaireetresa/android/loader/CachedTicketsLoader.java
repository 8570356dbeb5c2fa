package com.velbemex.vsc.mobile.horaireetresa.android.loader;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.velbemex.vsc.mobile.horaireetresa.android.business.service.MyTicketsBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.aftersale.MobileFolderExt;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;

import java.util.List;

/**
 * Reads the displayable tickets, sorted by date, and keeps them for redelivery on later starts.
 */
public class CachedTicketsLoader extends AsyncTaskLoader<List<MobileFolder>> {

	private final Context mContext;

	private List<MobileFolder> cachedMobileFolders;

	public CachedTicketsLoader(Context context) {
		super(context);
		mContext = context;
	}

	@Override
	protected void onStartLoading() {

		if (cachedMobileFolders == null) {
			// We have no data, so kick off loading it
			forceLoad();
		} else {
			// Deliver any previously loaded data immediately.
			deliverResult(cachedMobileFolders);
		}
	}

	@Override
	public List<MobileFolder> loadInBackground() {
		// The user's tickets are the folders that the tickets sync and the ticket import store: the
		// tickets cache and its forecasts are rebuilt from them.
		List<MobileFolder> storedFolders = MobileFolderExt.storedMobileFolders();
		SharedPreferencesBusinessService.reinitializeMyTickets(mContext, storedFolders);
		SharedPreferencesBusinessService.putWeatherForecastResult(mContext, MobileFolderExt.storedWeatherForecasts(storedFolders));
		return MyTicketsBusinessService.getDisplayableTicketsSortedByDate(mContext);
	}

	@Override
	public void deliverResult(java.util.List<MobileFolder> data) {
		super.deliverResult(data);
		// A null list is cached as null, so the next start loads again.
		cachedMobileFolders = data;
	}

}
