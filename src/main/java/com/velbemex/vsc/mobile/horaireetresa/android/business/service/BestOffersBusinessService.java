/*
 * Builds a best-offers request from the user's travel history and position, sends it to the REST
 * offers service, and wraps the converted offers and alerts in a ReturnType. getOdList collects
 * origin-destination pairs from favourites, recent searches and the latest saved tickets.
 * getCodeResaList adds the codes of stations near the current location. The package-private
 * getters for searches, tickets, stations and context are the only places that reach shared
 * stores, so a subclass can replace them.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import android.content.Context;
import android.location.Location;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.offers.OffersResult;
import com.velbemex.resaclient.retrofit.ResaRestError;
import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.GeoLocalizedStation;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OriginDestination;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentSearch;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.dao.StationsDao;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Offers;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.SortedMap;

public class BestOffersBusinessService {

    public ReturnType<Offers> getBestOffers() throws ServiceException {
        Offers offers = null;
        List<Alert> alerts = null;

        try {
            // Both argument lists are built before the request is sent, so a missing location only
            // yields an empty station list and does not block the call.
            OffersResult offersResult = RestClient.instance().getOffersService().retrieveOffers(getOdList(), getCodeResaList());

            // Manage Offers
            offers = new Offers.CreateFromOffers().from(offersResult.getOffers());
            // Manage Alerts
            alerts = Adapters.fromIterable(offersResult.getAlerts(), new Alert.ConvertFromResaAlert());
        } catch (RuntimeException re) {
            // Only failures that carry a ResaRestError are turned into a ServiceException. Any
            // other runtime error is absorbed, and the result holds whatever offers and alerts
            // were set before the failure, possibly both null.
            ResaRestError resaRestError = RestClient.getResaRestError(re);
            if (resaRestError != null) {
                ServiceException se = new RestClient.ServiceExceptionConvert().from(resaRestError);
                throw se;
            }
        }
        return new ReturnType<Offers>(offers, alerts);
    }

    /**
     * Entries are "origin-destination" code strings in a fixed order: favourites first, then
     * non-favourite searches, each requested with a limit of 6, then up to two tickets.
     */
    public ArrayList<String> getOdList() {
        ArrayList<String> ods = new ArrayList<String>();

        for (OriginDestination fav : getOds(true, 6)) {
            ods.add(fav.origin.codeRR + "-" + fav.destination.codeRR);
        }

        for (OriginDestination fav : getOds(false, 6)) {
            ods.add(fav.origin.codeRR + "-" + fav.destination.codeRR);
        }

        final ArrayList<MobileFolder> myTickets = getMyTickets();
        // Walks backwards over at most the last two tickets. With 5 tickets, i takes 4 and 3; with
        // 1 ticket, only 0; with none, the loop body never runs.
        for (int i = myTickets.size() - 1; i > myTickets.size() - 3 && i >= 0; i--) {
            MobileFolder ticket = myTickets.get(i);
            if (ticket != null) {
                MobileSegment departure;
                MobileSegment arrival;
                boolean switched = false;
                if (ticket.outward != null) {
                    departure = ticket.outward.getDepartureSegment();
                    arrival = ticket.outward.getArrivalSegment();
                } else if (ticket.inward != null) {
                    // order has been switched
                    departure = ticket.inward.getDepartureSegment();
                    arrival = ticket.inward.getArrivalSegment();
                    // A folder with only an inward journey has its pair reversed below, so an
                    // inward trip A to B is sent as "B-A", matching the outward direction.
                    switched = true;
                } else {
                    Log.w("Empty folder (no outward nor inward). Skipping.");
                    continue;
                }
                // Only a pair with both stations present is added; otherwise the ticket is logged
                // and contributes nothing.
                if (departure.departureStation != null
                        && arrival.destinationStation != null) {
                    ods.add(switched
                            ? arrival.destinationStation.stationRRCode + "-" + departure.departureStation.stationRRCode
                            : departure.departureStation.stationRRCode + "-" + arrival.destinationStation.stationRRCode);
                } else {
                    Log.w("Empty departure or arrival station. Skipping.");
                }
            }
        }
        return ods;
    }

    /**
     * The boolean selects favourite or non-favourite searches, and max is passed through unchanged
     * to RecentSearchService.
     */
    Collection<OriginDestination> getOds(boolean isFavorite, int max) {
        return RecentSearchService.getOriginDestinations(isFavorite, max);
    }

    ArrayList<MobileFolder> getMyTickets() {
        return SharedPreferencesBusinessService.getMyTickets(getContext());
    }

    /**
     * @return la liste des codes RR des stations les plus proches
     */
    public ArrayList<String> getCodeResaList() {
        ArrayList<String> codeResaList = new ArrayList<String>();
        Collection<GeoLocalizedStation> stations = getNearestStations();
        // Keeps the iteration order of getNearestStations, so the codes follow the DAO's sorted
        // order.
        for (Station station : stations) {
            codeResaList.add(station.codeRR);
        }
        return codeResaList;
    }

    Collection<GeoLocalizedStation> getNearestStations() {
        ArrayList<GeoLocalizedStation> nearestStations;
        Location currentLocation = UserLocationBusinessService.getLocation(getContext());
        // A null location gives an empty list rather than an error, so the offers request still
        // goes out without station codes.
        if (currentLocation == null) {
            Log.d("No location was found with non-blocking call. Abandoning.");
            nearestStations = new ArrayList<GeoLocalizedStation>();
        } else {
            SortedMap<Double, GeoLocalizedStation> sortedStationList = new StationsDao(getContext()).fetchStationsNearLocation(
                    currentLocation, 50.0);
            // values() of the SortedMap come out in ascending key order, so the list follows the
            // Double keys returned by fetchStationsNearLocation.
            nearestStations = new ArrayList<GeoLocalizedStation>(sortedStationList.values());
        }
        return nearestStations;
    }

    protected Context getContext() {
        return HRA.getContext();
    }
}
