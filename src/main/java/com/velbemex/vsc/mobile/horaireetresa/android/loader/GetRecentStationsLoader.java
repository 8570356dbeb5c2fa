/*
 * Builds, in the background, a list of recently used stations for whoever consumes this loader. It
 * reads favourite origin-destination pairs first and ordinary ones second, capping each read at
 * the how_much_history integer resource. The same number also caps the returned station list.
 * Every start of the loader forces a fresh load.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OriginDestination;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentSearch;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GetRecentStationsLoader extends AsyncTaskLoader<ServiceLoaderResult<List<Station>>> {
	

	public GetRecentStationsLoader(Context context) {
		super(context);
	}

	/**
	 * Order matters: favourites come before ordinary pairs, and within each pair the origin is
	 * tried before the destination. For example, with a limit of 3 and the pairs A→B then A→C, the
	 * result is A, B, C.
	 */
	public ServiceLoaderResult<List<Station>> loadInBackground() {
		int howMuchStation = getContext().getResources().getInteger(R.integer.how_much_history);
		Collection<OriginDestination> favoriteODs = RecentSearch.getOds(true, howMuchStation);
		Collection<OriginDestination> standardODs = RecentSearch.getOds(false, howMuchStation);

		List<OriginDestination> ods = new ArrayList<OriginDestination>();
		ods.addAll(favoriteODs);
		ods.addAll(standardODs);

		List<Station> result = new ArrayList<Station>();
		Station station;
		for (OriginDestination od : ods) {
			station = Station.getByCode(getContext(), od.origin.codeRR);

			// Duplicates are found with List.contains, so Station.equals decides whether two
			// stations are the same.
			if (!result.contains(station)) {
				result.add(station);
			}

			// The cap is checked after each possible add, so the loop can stop midway through a
			// pair.
			if (result.size() >= howMuchStation) {
				break;
			}

			station = Station.getByCode(getContext(), od.destination.codeRR);

			if (!result.contains(station)) {
				result.add(station);
			}

			if (result.size() >= howMuchStation) {
				break;
			}
		}

		return new ServiceLoaderResult<List<Station>>(result, null);
	}

	@Override
	protected void onStartLoading() {
		super.onStartLoading();
		// Every start reloads, so no earlier result is reused and new history shows up each time.
		Log.d("GetRecentStationsLoader forced loading");
		forceLoad();

	}



}
