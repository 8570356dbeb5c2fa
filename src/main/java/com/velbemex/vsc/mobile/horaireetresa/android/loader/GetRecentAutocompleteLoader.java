/*
 * Builds autocomplete suggestions from recent searches: up to a resource-defined number of
 * distinct stations, taken from favourite then ordinary origin–destination pairs, plus the full
 * lightweight list of recent searches. Nothing is cached, so each start reloads.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OriginDestination;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentSearch;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AutocompleteData;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GetRecentAutocompleteLoader extends AsyncTaskLoader<ServiceLoaderResult<Object>> {

    public GetRecentAutocompleteLoader(Context context) {
        super(context);
    }

    @Override
    public ServiceLoaderResult<Object> loadInBackground() {
        AutocompleteData autocompleteData = new AutocompleteData();
        // The same limit caps each of the two pair lookups and the final station list.
        final int NB_STATIONS_FAV = getContext().getResources().getInteger(R.integer.number_autocomplete_stations);

        Collection<OriginDestination> favoriteODs = RecentSearch.getOds(true, NB_STATIONS_FAV);
        Collection<OriginDestination> standardODs = RecentSearch.getOds(false, NB_STATIONS_FAV);
        List<OriginDestination> ods = new ArrayList<>();
        // Favourite pairs come first, so their stations fill the list before any from ordinary
        // searches.
        ods.addAll(favoriteODs);
        ods.addAll(standardODs);

        List<Station> stations = new ArrayList<>();
        for (OriginDestination od : ods) {
            Station station = Station.getByCode(getContext(), od.origin.codeRR);
            // Duplicates are skipped through List.contains, which relies on Station's equals.
            if (!stations.contains(station))
                stations.add(station);
            // Checked after each addition so the list stops exactly at the limit. For example,
            // with a limit of 3 and pairs A→B, B→C, C→D: A and B are added, B is skipped, and C
            // makes three, so the loop breaks.
            if (stations.size() >= NB_STATIONS_FAV) {
                break;
            }
            station = Station.getByCode(getContext(), od.destination.codeRR);
            if (!stations.contains(station))
                stations.add(station);
            if (stations.size() >= NB_STATIONS_FAV) {
                break;
            }
        }

        autocompleteData.setStations(stations);
        // Copied into a new list so the data holds its own collection rather than the one returned
        // by RecentSearch.
        List<RecentSearch> recentSearches = new ArrayList<>(RecentSearch.getLightweightAll());
        autocompleteData.setRecentSearches(recentSearches);
        return new ServiceLoaderResult<Object>(autocompleteData, null);
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();
        Log.d("GetRecentSearchesLoader forced loading");
        forceLoad();
    }
}
