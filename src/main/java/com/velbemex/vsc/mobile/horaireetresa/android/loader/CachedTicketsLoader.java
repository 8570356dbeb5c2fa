package com.velbemex.vsc.mobile.horaireetresa.android.loader;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.velbemex.vsc.mobile.horaireetresa.android.business.service.MyTicketsBusinessService;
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
		return MyTicketsBusinessService.getDisplayableTicketsSortedByDate(mContext);
	}

	@Override
	public void deliverResult(java.util.List<MobileFolder> data) {
		super.deliverResult(data);
		// A null list is cached as null, so the next start loads again.
		cachedMobileFolders = data;
	}

}
