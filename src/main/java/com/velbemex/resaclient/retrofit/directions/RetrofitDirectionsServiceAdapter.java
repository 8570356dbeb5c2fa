/*
 * Implements DirectionsService by forwarding each call to a Retrofit proxy of
 * RetrofitDirectionsService created from a DefaultRestClient. Blocking methods pass the
 * JSONMURResults reply to Adapters.convert, which yields the immutable public result with server
 * warnings as alerts. Async methods return without waiting and hand Retrofit a CallbackAdapter
 * around the caller's Callback, typed from the raw reply to the public result. The proxy in
 * mDirectionsService is the only state, so nothing is kept between calls.
 */
package com.velbemex.resaclient.retrofit.directions;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.directions.AutocompleteResult;
import com.velbemex.resaclient.directions.DirectionsService;
import com.velbemex.resaclient.directions.LocalItinerariesResult;
import com.velbemex.resaclient.directions.PlaceResult;
import com.velbemex.resaclient.directions.ReverseGeolocResult;
import com.velbemex.resaclient.retrofit.CallbackAdapter;
import com.velbemex.resaclient.retrofit.DefaultRestClient;

/**
 * @see RetrofitDirectionsService
 */
public class RetrofitDirectionsServiceAdapter implements DirectionsService {

    private final RetrofitDirectionsService mDirectionsService;

    /**
     * Builds the proxy once; every method reuses it.
     */
    public RetrofitDirectionsServiceAdapter(DefaultRestClient client) {
        mDirectionsService = client.createService(RetrofitDirectionsService.class);
    }

    @Override
    public AutocompleteResult getAutocompleteLocations(final String searchTerm,
                                                       final String latitude,
                                                       final String longitude,
                                                       final String uc,
                                                       final String callerId,
                                                       final String typeFilter) {
        // Arguments pass through in the service's declared order, each becoming the query
        // parameter at that position.
        JSONMURResults.AutocompleteRestResult autocompleteRestResult = mDirectionsService.getAutocompleteLocations(searchTerm, latitude, longitude, uc, callerId, typeFilter);
        // Retrofit throws RetrofitError from the call above on a network or HTTP failure, so this
        // conversion only sees a parsed reply.
        return Adapters.convert(autocompleteRestResult);
    }

    @Override
    public void getAutocompleteLocationsAsync(final String searchTerm,
                                              final String latitude,
                                              final String longitude,
                                              final String uc,
                                              final String callerId,
                                              final String typeFilter,
                                              final Callback<AutocompleteResult> callback) {
        // Returns at once; the CallbackAdapter receives the AutocompleteRestResult and is typed to
        // give callback an AutocompleteResult.
        mDirectionsService.getAutocompleteLocationsAsync(searchTerm,
                latitude, longitude, uc, callerId, typeFilter, new CallbackAdapter<JSONMURResults.AutocompleteRestResult, AutocompleteResult>(callback));
    }

    @Override
    public LocalItinerariesResult getLocalItineraries(final String originLatitude,
                                                      final String originLongitude,
                                                      final String destinationLatitude,
                                                      final String destinationLongitude,
                                                      final String date,
                                                      final String dateSignification,
                                                      final String lang,
                                                      final String callerId) {
        // Positions match the service: the origin pair, the destination pair, then date,
        // dateSignification, lang and callerId.
        JSONMURResults.LocalItineraryRestResult localItineraryRestResult =
                mDirectionsService.getLocalItinerary(
                        originLatitude, originLongitude,
                        destinationLatitude, destinationLongitude,
                        date, dateSignification, lang, callerId);
        // The result carries the four itinerary datasets, any of which may be null, plus alerts
        // from the reply's warnings.
        return Adapters.convert(localItineraryRestResult);
    }

    /**
     * The async form takes callerId between date and dateSignification, an order that differs from
     * getLocalItineraries.
     */
    @Override
    public void getLocalIteneraryAsync(final String originLatitude,
                                       final String originLongitude,
                                       final String destinationLatitude,
                                       final String destinationLongitude,
                                       final String date,
                                       final String callerId,
                                       final String dateSignification,
                                       final String lang,
                                       final Callback<LocalItinerariesResult> callback) {
        // Returns at once; the reply reaches callback through a CallbackAdapter typed from
        // LocalItineraryRestResult to LocalItinerariesResult.
        mDirectionsService.getLocalItineraryAsync(originLatitude, originLongitude,
                destinationLatitude, destinationLongitude, date, callerId, dateSignification, lang,
                new CallbackAdapter<JSONMURResults.LocalItineraryRestResult, LocalItinerariesResult>(callback));
    }

    @Override
    public PlaceResult getPlaceInformation(final String id,
                                           final String type,
                                           final String lang,
                                           final String callerId) {
        // perform blocking call
        JSONMURResults.PlaceRestResult placeRestResult = mDirectionsService.getPlaceInformation(id, type, lang, callerId);
        // Converts the place reply into a PlaceResult, with the place and its warnings as alerts.
        return Adapters.convert(placeRestResult);
    }

    @Override
    public void getPlaceInformationAsync(final String id,
                                         final String type,
                                         final String lang,
                                         final String callerId,
                                         final Callback<PlaceResult> callback) {
        // Returns at once; the CallbackAdapter is typed to give callback a PlaceResult from the
        // PlaceRestResult.
        mDirectionsService.getPlaceInformationAsync(id, type, lang, callerId, new CallbackAdapter<JSONMURResults.PlaceRestResult, PlaceResult>(callback));
    }

    /**
     * lang and callerId come first here, matching the service's parameter order, followed by
     * latitude and longitude.
     */
    @Override
    public ReverseGeolocResult getReverseGeolocLocation(final String lang,
                                                        final String callerId,
                                                        final String latitude,
                                                        final String longitude) {
        JSONMURResults.ReverseGeolocRestResult reverseGeolocRestResult = mDirectionsService.getReverseGeolocLocation(lang, callerId, latitude, longitude);
        // Reverse geolocation has no async form in this adapter.
        return Adapters.convert(reverseGeolocRestResult);
    }
}
