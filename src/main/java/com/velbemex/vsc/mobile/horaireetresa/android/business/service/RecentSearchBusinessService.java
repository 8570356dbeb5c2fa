/*
 * Saves the current search as a RecentSearch through the app navigator and returns it. The first
 * passenger becomes the main traveler and the rest become fellow travelers.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentSearch;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;

import java.util.ArrayList;
import java.util.List;

public final class RecentSearchBusinessService {

	private static final String[] PARIS_STATIONS_RESARAIL_CODE = { "FRPAZ", "FRPBE", "FRPST", "FRPLY", "FRPMO", "FRPNO", "FRPSL" };

	public static RecentSearch persistRecentSearch(UserWishes userWishes) {
		List<Traveler> userTravelers = userWishes.passengers;
		// Fellow travelers are copied into a new list, so later changes to userWishes.passengers
		// do not alter the saved search.
		List<Traveler> fellowTravelers = new ArrayList<Traveler>();
		// At least one passenger is expected: with an empty list, subList or get(0) throws, and a
		// first passenger that is not a HumanTraveler fails the cast below.
		fellowTravelers.addAll(userTravelers.subList(1, userTravelers.size()));
		RecentSearch recentSearch = new RecentSearch(userWishes.origin, userWishes.destination, userWishes.outwardDate, userWishes.inwardDate,
				false, (HumanTraveler) userTravelers.get(0), fellowTravelers, userWishes.useAccount, userWishes.outwardTrainNumber, userWishes.inwardTrainNumber);

		((HRA) HRA.getContext()).getAppComponent().getNavigator().persist(recentSearch);

		return recentSearch;
	}
}
