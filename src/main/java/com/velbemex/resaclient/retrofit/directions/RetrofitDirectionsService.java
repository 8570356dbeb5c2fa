/*
 * Declares the Retrofit GET calls of the directions webservice: location autocomplete, local
 * itineraries between two coordinate pairs, place details and reverse geolocation. Every argument
 * is a String bound by position to the named @Query parameter. Coordinates and dates must
 * therefore arrive already formatted, and Retrofit leaves a null argument out of the URL. Blocking
 * methods return a JSONMURResults reply, while each Async twin takes a retrofit.Callback last and
 * returns nothing.
 */
package com.velbemex.resaclient.retrofit.directions;

import retrofit.http.GET;
import retrofit.http.Query;

/**
 * Service defining calls to be made on the directions webservice.
 */
public interface RetrofitDirectionsService {

    /**
     * Both variants use the same path, and the six parameters appear in the same order in each.
     */
    @GET("/api/location/autocomplete")
    JSONMURResults.AutocompleteRestResult getAutocompleteLocations(
            @Query("searchTerm") String searchTerm,
            @Query("latitude") String latitude,
            @Query("longitude") String longitude,
            @Query("uc") String uc,
            @Query("callerId") String callerId,
            @Query("typeFilter") String typeFilter
    );

    @GET("/api/location/autocomplete")
    void getAutocompleteLocationsAsync(
            @Query("searchTerm") String searchTerm,
            @Query("latitude") String latitude,
            @Query("longitude") String longitude,
            @Query("uc") String uc,
            @Query("callerId") String callerId,
            @Query("typeFilter") String typeFilter,
            retrofit.Callback<JSONMURResults.AutocompleteRestResult> callback
    );

    @GET("/api/localItineraries")
    JSONMURResults.LocalItineraryRestResult getLocalItinerary(
            @Query("originLatitude") String originLatitude,
            @Query("originLongitude") String originLongitude,
            @Query("destinationLatitude") String destinationLatitude,
            @Query("destinationLongitude") String destinationLongitude,
            @Query("date") String date,
            @Query("dateSignification") String dateSignification,
            @Query("lang") String lang,
            @Query("callerId") String callerId
    );

    /**
     * callerId sits before date, dateSignification and lang here, unlike in getLocalItinerary, so
     * callers must follow this order.
     */
    @GET("/api/localItineraries")
    void getLocalItineraryAsync(
            @Query("originLatitude") String originLatitude,
            @Query("originLongitude") String originLongitude,
            @Query("destinationLatitude") String destinationLatitude,
            @Query("destinationLongitude") String destinationLongitude,
            @Query("callerId") String callerId,
            @Query("date") String date,
            @Query("dateSignification") String dateSignification,
            @Query("lang") String lang,
            retrofit.Callback<JSONMURResults.LocalItineraryRestResult> callback
    );

    @GET("/api/location/place")
    JSONMURResults.PlaceRestResult getPlaceInformation(
            @Query("id") String id,
            @Query("type") String type,
            @Query("lang") String lang,
            @Query("callerId") String callerId
    );

    /**
     * lang comes before type here, the reverse of getPlaceInformation; arguments bind by position
     * to these names.
     */
    @GET("/api/location/place")
    void getPlaceInformationAsync(
            @Query("id") String id,
            @Query("lang") String lang,
            @Query("type") String type,
            @Query("callerId") String callerId,
            retrofit.Callback<JSONMURResults.PlaceRestResult> callback
    );

    /**
     * Reverse geolocation has a blocking variant only, with lang and callerId ahead of the
     * coordinates.
     */
    @GET("/api/location/reverseGeoloc")
    JSONMURResults.ReverseGeolocRestResult getReverseGeolocLocation(
            @Query("lang") String lang,
            @Query("callerId") String callerId,
            @Query("latitude") String latitude,
            @Query("longitude") String longitude
    );


}
