/*
 * Picks the recent search to offer the user, running again on every start. loadInBackground reads
 * the stored searches and returns null when there are none or the basket holds items. Otherwise it
 * returns the first search that is recent and not expired. If that search was made with the
 * account, its first traveler is first replaced by the connected user.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentSearch;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.RecentSearchService;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import java.util.List;

public class RecentSearchLoader extends AsyncTaskLoader<RecentSearch> {


	public RecentSearchLoader(Context context) {
		super(context);
	}

	@Override
	public RecentSearch loadInBackground() {

		List<RecentSearch> searches = RecentSearchService.getRecentSearches();
		if (CollectionUtils.isNullOrEmpty(searches)) {
			return null;
		}

		// While the basket holds items, no recent search is offered.
		if (AppPreferences2.INSTANCE.getBasketNbItems() > 0) {
			return null;
		}

		// The order from getRecentSearches decides which search wins, because the first one that
		// qualifies is returned. Null means none qualified.
		for (RecentSearch rc : searches) {

			boolean isRecent = RecentSearchService.isRecent(rc);
			boolean isExpired = RecentSearchService.isExpired(rc);
			if (!isRecent || isExpired) {
				continue;
			}

			// The search object is changed in place, and only when the user is connected and a
			// stored user exists.
			if (rc.firstTravelerUseAccount && AppPreferences2.INSTANCE.isConnected()) {
				User user = AppPreferences2.INSTANCE.getUser();

				if (user != null) {
					rc.firstTraveler = user;
				}
			}


			return rc;
		}

		return null;
	}

	@Override
	public void onStartLoading() {
		super.onStartLoading();
		// Nothing is cached, so each start runs a fresh query.
		forceLoad();
	}


}
