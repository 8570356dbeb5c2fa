package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.core.model.common.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentSearch;

import java.io.Serializable;
import java.util.List;

/**
 * What the station search offers before anything is typed: the stations of the last searches and
 * the distinct recent searches.
 */
public class AutocompleteData implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Station> stations;

    private List<RecentSearch> recentSearches;

    public List<Station> getStations() {
        return stations;
    }

    public void setStations(List<Station> stations) {
        this.stations = stations;
    }

    public List<RecentSearch> getRecentSearches() {
        return recentSearches;
    }

    public void setRecentSearches(List<RecentSearch> recentSearches) {
        this.recentSearches = recentSearches;
    }
}
