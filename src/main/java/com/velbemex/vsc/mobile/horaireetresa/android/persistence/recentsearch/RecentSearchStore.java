/*
 * Storage contract for recent searches. It covers lookup and removal of single entries by id,
 * saving and updating entries, and wiping them all. Entries can be read back as full lists or as
 * origin–destination pairs, bounded by a limit and optionally newest first.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.persistence.recentsearch;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.OriginDestination;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentSearch;

import java.util.List;

public interface RecentSearchStore {

    void clear();

    void deleteById(final int id);

    RecentSearch findById(final int stationId);

    void persist(final RecentSearch recentSearch);

    void updateLastRecentSearch(RecentSearch recentSearch);

    List<OriginDestination> getOriginDestinations(final boolean recentFirst, final int limit);

    List<RecentSearch> findAll();

    List<RecentSearch> findRecent();
}
