/*
 * Loads autocomplete data on a background thread and returns it in a LoaderResult whose second
 * argument is null. Recent searches are queried twice, once with true and once with false, each
 * capped at a resource integer. The two lists are merged and each origin and destination code is
 * resolved to a Station, keeping first occurrences up to the cap. The unique recent searches are
 * attached alongside those stations.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader;

import android.content.Context;

import com.velbemex.core.model.common.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OriginDestination;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.RecentSearchService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.StationService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AutocompleteData;

import androidx.loader.content.AsyncTaskLoader;

import java.util.ArrayList;
import java.util.List;

import app.ui.dimens.Logger2;

public class RecentSearchesLoader extends AsyncTaskLoader<LoaderResult<Object>> {

    public RecentSearchesLoader(Context context) {
        super(context);
    }

    @Override
    public LoaderResult<Object> loadInBackground() {
        AutocompleteData data = new AutocompleteData();
        // The value is used three times: as the limit for each of the two queries and as the cap
        // on the station list. For example, with 5 there are at most 10 searches and at most 5
        // stations.
        int max = getContext().getResources().getInteger(R.integer.auto_complete_used_stations_max);
        List<OriginDestination> originDestinationList = RecentSearchService.getOriginDestinations(true, max);
        List<OriginDestination> destinationOriginDestIterator = RecentSearchService.getOriginDestinations(false, max);

        List<OriginDestination> mergedList = new ArrayList<>();
        // The true list is added first, so its stations take the early slots when the cap is
        // reached.
        mergedList.addAll(originDestinationList);
        mergedList.addAll(destinationOriginDestIterator);
        // Distinct origin and destination stations, in search order, capped at max
        List<Station> orderedStations = new ArrayList<>();
        // With max 3, the searches A→B, A→C and D→A give A and B, then skip A as a duplicate and
        // add C. The loop then breaks before it reads D.
        for (OriginDestination originDestination : mergedList) {
            Station origin = ConverterExt.toModel(StationService.findStationByCode(originDestination.origin.codeRR));
            if (!orderedStations.contains(origin)) {
                orderedStations.add(origin);
            }
            // The cap is checked after each add, so a cap of 1 or more is never exceeded. A cap of
            // 0 still admits the first origin.
            if (orderedStations.size() >= max) {
                break;
            }
            Station destination = ConverterExt.toModel(StationService.findStationByCode(originDestination.destination.codeRR));
            if (!orderedStations.contains(destination)) {
                orderedStations.add(destination);
            }
            if (orderedStations.size() >= max) {
                break;
            }
        }
        data.setStations(orderedStations);
        data.setRecentSearches(RecentSearchService.getUniqueRecentSearches());

        return new LoaderResult<>(data, null);
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();
        Logger2.logDebug("GetRecentSearchesLoader forced loading");
        // Every start, including a restart, runs loadInBackground again instead of delivering a
        // kept result.
        forceLoad();
    }
}
