/*
 * Converts between search wishes and stored recent searches, and wraps the recent-search store
 * fetched from the app component. buildRecentSearch splits the travelers into a first traveler and
 * the rest, and toUserWishes joins them back into one traveler list for an automatic search. The
 * expiry and recency checks decide from dates and preferences whether a stored search is still
 * offered.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.PassengerRules;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OriginDestination;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentSearch;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.persistence.recentsearch.RecentSearchStore;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

public final class RecentSearchService {


    /**
     * Requires a non-empty traveler list: every traveler after index 0 becomes an extra traveler,
     * while the first traveler is whatever findFirstHuman picks from the full list.
     */
    private static RecentSearch buildRecentSearch(UserWishes userWishes, boolean preserveDate, boolean ignoreTrainNumber) {
        List<Traveler> passengers = userWishes.passengers;
        List<Traveler> extraTravelers = new ArrayList<>();
        extraTravelers.addAll(passengers.subList(1, passengers.size()));

        return new RecentSearch(userWishes, PassengerRules.INSTANCE.findFirstHuman(userWishes.passengers), extraTravelers, preserveDate, ignoreTrainNumber);
    }

    public static UserWishes toUserWishes(RecentSearch recentSearch) {

        List<Traveler> passengers = new ArrayList<>();
        passengers.add(recentSearch.firstTraveler);
        passengers.addAll(recentSearch.extraTravelers);

        // Round trip is inferred from both dates being set, the bus push flag comes from current
        // preferences rather than from the stored search, and autoSearch is always on.
        return new UserWishes.Builder()
                .setOrigin(recentSearch.originStation)
                .setDestination(recentSearch.destinationStation)
                .setOutwardDate(recentSearch.outwardDate)
                .setInwardDate(recentSearch.inwardDate)
                .setRoundTrip(recentSearch.outwardDate != null && recentSearch.inwardDate != null)
                .setTravelers(passengers)
                .setUseAccount(recentSearch.firstTravelerUseAccount)
                .setOutwardTrainNumber(recentSearch.outwardTrainNumber)
                .setInwardTrainNumber(recentSearch.inwardTrainNumber)
                .setPushBusWished(AppPreferences2.isPushBus())
                .setAutoSearch(true)
                .setRecentSearchId(recentSearch.id)
                .build();
    }

    public static void clearRecentSearches() {
        getRepository().clear();
    }

    public static void deleteRecentSearch(final int id) {
        getRepository().deleteById(id);
    }

    public static List<RecentSearch> getRecentSearches() {
        return getRepository().findAll();
    }

    public static List<OriginDestination> getOriginDestinations(boolean inverse, int limitResult) {
        return getRepository().getOriginDestinations(inverse, limitResult);
    }

    public static RecentSearch getRecentSearch(int id) {
        return getRepository().findById(id);
    }

    /**
     * Fetched on each call from the application's component; every data method of this class goes
     * through it.
     */
    private static RecentSearchStore getRepository() {
        return ((HRA) HRA.getContext()).getAppComponent().getNavigator();
    }

    public static List<RecentSearch> getAllRecentSearches() {
        return getRepository().findRecent();
    }

    public static List<RecentSearch> getUniqueRecentSearches() {

        // The LinkedHashSet drops entries that are equal under RecentSearch.equals while keeping
        // the order findRecent returned, with the first occurrence kept.
        LinkedHashSet<RecentSearch> uniqueSet = new LinkedHashSet<>(getAllRecentSearches());
        List<RecentSearch> uniqueRecentSearches = new ArrayList<>(uniqueSet);
        uniqueRecentSearches.clear();
        uniqueRecentSearches.addAll(uniqueSet);

        return uniqueRecentSearches;
    }

    public static boolean isExpired(RecentSearch recentSearch) {

        Date currentDate = new Date();

        return isExpiredAt(recentSearch, currentDate);
    }

    public static boolean isExpiredAt(RecentSearch recentSearch, Date expirationDate) {
        // With an outward train number, both instants are moved to the last millisecond of their
        // hour before comparing. For an outward at 14:10, the search is not expired at 14:50 (both
        // 14:59:59.999) but is at 15:05. Without a train number the raw outward date is compared.
        if (StringUtils.isNotEmpty(recentSearch.outwardTrainNumber)) {
            Calendar endOfDay = Calendar.getInstance();
            endOfDay.setTime(recentSearch.outwardDate);
            endOfDay.set(Calendar.MINUTE, 59);
            endOfDay.set(Calendar.SECOND, 59);
            endOfDay.set(Calendar.MILLISECOND, 999);

            Calendar currentDate = Calendar.getInstance();
            currentDate.setTime(expirationDate);
            currentDate.set(Calendar.MINUTE, 59);
            currentDate.set(Calendar.SECOND, 59);
            currentDate.set(Calendar.MILLISECOND, 999);


            return endOfDay.before(currentDate);
        } else {
            return recentSearch.outwardDate.before(expirationDate);
        }
    }

    public static boolean isRecent(RecentSearch recentSearch) {

        long searchDateLong = recentSearch.searchDate;

        Date currentDate = new Date();
        Date searchDate = new Date(searchDateLong);

        // All three must hold: fewer than ten days since the search, a search date after the mask
        // date stored in preferences, and both stations present.
        boolean hasLessThanTenDays = DateUtils.nbOfDaysBetweenDates(currentDate, searchDate) < 10;
        boolean isAfterLastUpdate = searchDateLong > AppPreferences2.getLastRecentSearchMaskDate();
        boolean hasOriginAndForDest = recentSearch.originStation != null && recentSearch.destinationStation != null;


        return hasLessThanTenDays && isAfterLastUpdate && hasOriginAndForDest;
    }

    public static RecentSearch saveRecentSearch(UserWishes userWishes) {
        // Passes preserveDate as true and goes through updateLastRecentSearch, whereas the insert
        // methods pass false and call persist.
        RecentSearch recentSearch = buildRecentSearch(userWishes, true, false);
        storeRecentSearch(recentSearch);

        return recentSearch;
    }

    public static void storeRecentSearch(RecentSearch recentSearch) {
        getRepository().updateLastRecentSearch(recentSearch);
    }

    public static void insertRecentSearch(UserWishes outUserWishes) {
        getRepository().persist(buildRecentSearch(outUserWishes, false, false));
    }


    /**
     * Same as insertRecentSearch, except the caller chooses ignoreTrainNumber instead of it being
     * forced to false.
     */
    public static void insertRecentSearchWithFlag(UserWishes outwardUserWishes, boolean ignoreTrainNumber) {
        getRepository().persist(buildRecentSearch(outwardUserWishes, false, ignoreTrainNumber));
    }
}
