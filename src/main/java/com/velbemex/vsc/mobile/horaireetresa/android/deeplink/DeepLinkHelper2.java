/*
 * Turns incoming deep-link URIs into intents that open the search-criteria screen, or the home
 * screen when a link has no origin. Three entry points read different URI shapes: query parameters
 * for a generic search, prefixed train parameters, and a path with a trajet segment followed by
 * two station names. Each one resolves stations, dates and travelers through the shared
 * DeepLinkHelper data source. It prepends an anonymous traveler when the user is not connected,
 * ties multi-inventory to the login state, sets flexible to true, and passes the built
 * SearchCriteria to buildBookingDetailIntent. One lazily created instance is kept, and its data
 * source can be swapped with setDataSource.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.AnonymousHumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.SearchCriteria;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.ui.dimens.Logger2;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class DeepLinkHelper2 {

    private static DeepLinkHelper2 instance;

    /**
     * Every builder reads stations, dates and travelers through this source, and setDataSource
     * replaces it for all later calls.
     */
    private DeepLinkHelper dataSource = DeepLinkHelper.getInstance();


    /**
     * Starts from the current moment, so an absent or unparseable date still yields today; the
     * result is never null.
     */
    private Date parseDeepLinkDate(String date, String time) {
        Date result = new Date();

        if (StringUtils.isNotEmpty(date)) {
            try {
                // A ParseException leaves result at the current moment, and the hour step below
                // still runs on it.
                result = DateUtils.parseDayMonthYear(date);
            } catch (ParseException e) {
                Logger2.logWarningWithThrowable("DeepLinkHelper : Error while parsing the deeplink Date " + date, e);
            }
        }

        if (StringUtils.isNotEmpty(time)) {
            try {
                // The time parameter holds only an hour: "9" sets the hour to 9 and keeps the
                // minutes and seconds already in result. A non-numeric value throws
                // NumberFormatException, which is an IllegalArgumentException, so it is caught and
                // the hour stays unchanged.
                result.setHours(Integer.parseInt(time));
            } catch (IllegalArgumentException e) {
                Logger2.logWarningWithThrowable("DeepLinkHelper : Error while parsing the deeplink hour " + time, e);
            }
        }

        return result;
    }

    /**
     * Creates the instance on the first call; later calls return the same object together with its
     * current data source.
     */
    public static DeepLinkHelper2 getInstance() {
        if (instance == null) {
            instance = new DeepLinkHelper2();

        }
        return instance;
    }

    Intent buildSearchIntent(Context context, Uri uri){
        // getBooleanQueryParameter reads a present "false" or "0" as false, any other present
        // value as true, and an absent one as false. The flag becomes the direct-only option in
        // createSearchIntent.
        boolean autoSearch = uri.getBooleanQueryParameter("autoSearch", false);

        String o = uri.getQueryParameter("origine");
        String d = uri.getQueryParameter("destination");
        Date aller = getDataSource().parseDateHour(uri.getQueryParameter("dateAller"));
        Date retour = getDataSource().parseDateHour(uri.getQueryParameter("dateRetour"));

        String p = uri.getQueryParameter("nbPax");

        // The converted list goes to createSearchIntent, which may insert an anonymous traveler at
        // its front, so it is not final here.
        List<com.velbemex.core.model.common.Traveler> travelers = ConverterExt.travelersToModel(getDataSource().parseTravelers(p));

        return createSearchIntent(context, o, d, aller, retour, autoSearch, travelers);
    }

    Intent buildTrainIntent(Context context, Uri uri){

        String o = uri.getQueryParameter("vscTrainOriginRR");
        // Without an origin code no search can be prefilled, so the link falls back to the home
        // screen; a missing destination is tolerated and stays null.
        if (StringUtils.isEmpty(o)) {
            return getDataSource().buildHomeIntent(context);
        }
        Station originStation = getDataSource().findStation(o);
        String d = uri.getQueryParameter("vscTrainDestinationRR");
        Station destinationStation = getDataSource().findStation(d);

        String aller = uri.getQueryParameter("vscTrainDepartureDate");
        String hourAller = uri.getQueryParameter("vscTrainDepartureTime");
        Date departureDate = parseDeepLinkDate(aller, hourAller);

        String retour = uri.getQueryParameter("vscTrainReturnDate");
        Date returnDate = null;
        // The return time is read only when a return date is given, so a time on its own produces
        // no return leg.
        if(StringUtils.isNotEmpty(retour)) {
            String hourRetour = uri.getQueryParameter("vscTrainReturnTime");
            returnDate = parseDeepLinkDate(retour, hourRetour);
        }
        String p = uri.getQueryParameter("vscTrainPax");
        // An absent or empty passenger count defaults to one traveler string.
        if (!StringUtils.isNotEmpty(p)) {
            p = "1";
        }
        List<Traveler> travelers = getDataSource().parseTravelers(p);
        final boolean isLogged = isLoggedIn();
        if (!isLogged) {
            // Index 0 holds the anonymous traveler when nobody is connected; connected users get
            // only the parsed travelers.
            travelers.add(0, new AnonymousHumanTraveler());
        }

        com.velbemex.core.model.common.Station origin = null;
        if(originStation != null) {
            origin = ConverterExt.toModel(originStation);
        }
        com.velbemex.core.model.common.Station destination = null;
        if(destinationStation != null) {
            destination = ConverterExt.toModel(destinationStation);
        }

        SearchCriteria.SearchCriteriaBuilder searchCriteriaBuilder = SearchCriteria.builder();

        searchCriteriaBuilder.withOrigin(origin);
        searchCriteriaBuilder.withDestination(destination);
        searchCriteriaBuilder.withDepartureDate(departureDate);
        searchCriteriaBuilder.withReturnDate(returnDate);
        searchCriteriaBuilder.withTravelers(ConverterExt.travelersToModel(travelers));
        searchCriteriaBuilder.withMultiInventory(isLogged);
        searchCriteriaBuilder.withFlexible(true);

        return buildBookingDetailIntent(context, searchCriteriaBuilder.build());

    }

    Intent buildTrajetIntent(Context context, Uri uri){
        // Example: segments [fr, trajet, paris, lyon] put trajet at index 1, and size 4 exceeds 3,
        // so origin is paris and destination is lyon. For [trajet, paris], size 2 is not above 2,
        // so the home intent is returned.
        List<String> pathSegments = uri.getPathSegments();
        int size = pathSegments.size();
        int indexTrajet = -1;
        for (int i = 0; i < size; i++) {
            if ("trajet".equals(pathSegments.get(i))) {
                indexTrajet = i;
                break;
            }
        }
        if (indexTrajet == -1 || size <= (indexTrajet + 2)) {
            return getDataSource().buildHomeIntent(context);
        }
        String o = pathSegments.get(indexTrajet + 1);
        String d = pathSegments.get(indexTrajet + 2);
        // These segments are looked up as station names, unlike the codes used by the
        // query-parameter entry points.
        Station originStation = getDataSource().findStationByName(o);
        Station destinationStation = getDataSource().findStationByName(d);
        final boolean isLogged = isLoggedIn();
        List<Traveler> travelers = getDataSource().parseTravelers("1");
        if (!isLogged) {
            travelers.add(0, new AnonymousHumanTraveler());
        }

        com.velbemex.core.model.common.Station origin = null;
        if(originStation != null) {
            origin = ConverterExt.toModel(originStation);
        }
        com.velbemex.core.model.common.Station destination = null;
        if(destinationStation != null) {
            destination = ConverterExt.toModel(destinationStation);
        }

        SearchCriteria.SearchCriteriaBuilder searchCriteriaBuilder = SearchCriteria.builder();

        searchCriteriaBuilder.withOrigin(origin);
        searchCriteriaBuilder.withDestination(destination);
        // The path carries no date, so departure is the current moment and no return date is set.
        searchCriteriaBuilder.withDepartureDate(new Date());
        searchCriteriaBuilder.withTravelers(ConverterExt.travelersToModel(travelers));
        searchCriteriaBuilder.withMultiInventory(isLogged);
        searchCriteriaBuilder.withFlexible(true);

        return buildBookingDetailIntent(context, searchCriteriaBuilder.build());
    }

    Intent buildBookingDetailIntent(Context context, SearchCriteria searchCriteria) {
        return NavigationIntents.openSearchCriteria(context, searchCriteria);
    }

    /**
     * Public entry point, also used by buildSearchIntent. When the user is not connected, the
     * anonymous traveler is inserted into the caller's own travelers list, so that list must
     * accept insertion and the caller sees the change. An empty origin returns the home intent
     * before the list is touched.
     */
    public Intent createSearchIntent(Context context, String o, String d, Date aller, Date retour, boolean autoSearch, List<com.velbemex.core.model.common.Traveler> travelers) {
        if (StringUtils.isEmpty(o)) {
            return getDataSource().buildHomeIntent(context);
        }
        Station originStation = getDataSource().findStation(o);
        Station destinationStation = getDataSource().findStation(d);
        final boolean isLogged = isLoggedIn();
        if (!isLogged) {
            travelers.add(0, com.velbemex.core.model.common.AnonymousHumanTraveler.buildAnonymous());
        }

        com.velbemex.core.model.common.Station origin = null;
        if(originStation != null) {
            origin = ConverterExt.toModel(originStation);
        }
        com.velbemex.core.model.common.Station destination = null;
        if(destinationStation != null) {
            destination = ConverterExt.toModel(destinationStation);
        }

        SearchCriteria.SearchCriteriaBuilder searchCriteriaBuilder = SearchCriteria.builder();

        searchCriteriaBuilder.withOrigin(origin);
        searchCriteriaBuilder.withDestination(destination);
        searchCriteriaBuilder.withDepartureDate(aller);
        searchCriteriaBuilder.withReturnDate(retour);
        searchCriteriaBuilder.withTravelers(travelers);
        searchCriteriaBuilder.withMultiInventory(isLogged);
        searchCriteriaBuilder.withFlexible(true);
        searchCriteriaBuilder.withDirectOnly(autoSearch);
        searchCriteriaBuilder.withDefaultOptions();

        return buildBookingDetailIntent(context, searchCriteriaBuilder.build());
    }

    DeepLinkHelper getDataSource() {
        return dataSource;
    }

    void setDataSource(DeepLinkHelper dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Protected so the login check can be overridden. Each builder reads it once per call and uses
     * it both for the anonymous traveler and for multi-inventory.
     */
    protected boolean isLoggedIn() {
        return AppPreferences2.isConnected();
    }

}
