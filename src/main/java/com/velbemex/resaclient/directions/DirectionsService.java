package com.velbemex.resaclient.directions;

import android.annotation.Nullable;

import com.velbemex.resaclient.Callback;

/**
 * Contract for location search, reverse geolocation, local itinerary and place lookups. Most
 * operations come as a blocking method that returns a result object, paired with an Async variant
 * that takes the same arguments plus a Callback typed to that result. Reverse geolocation has only
 * the blocking form. Coordinates are passed as strings throughout.
 */
public interface DirectionsService {

    /**
     * Retrieve places that may match given input string.
     *
     * @param text       input string used to search places.
     * @return {@link AutocompleteResult}
     */
    AutocompleteResult getAutocompleteLocations(String text, @Nullable String latitude, @Nullable String longitude, String token, @Nullable String cardNumber, String lang);

    /**
     * Takes the same inputs as getAutocompleteLocations, but the result arrives through the
     * callback instead of a return value.
     */
    void getAutocompleteLocationsAsync(String text,
                                       @Nullable String latitude,
                                       @Nullable String longitude,
                                       String token,
                                       @Nullable String cardNumber,
                                       String lang,
                                       Callback<AutocompleteResult> callback);

    /**
     * The token is optional here, unlike in the autocomplete and place lookups.
     */
    ReverseGeolocResult getReverseGeolocLocation(String latitude, String longitude, @Nullable String token, @Nullable String cardNumber);

    /**
     * Takes two endpoints, A and B, each given as latitude, longitude, label and postal code, with
     * no token or card number.
     */
    LocalItinerariesResult getLocalItineraries(String latA, String lngA,
                                               String labelA,
                                               String zipA, String latB,
                                               String lngB,
                                               String labelB,
                                               String zipB);

    /**
     * Asynchronous form of getLocalItineraries, taking the same endpoint arguments in the same
     * order.
     */
    void getLocalIteneraryAsync(String latA, String lngA,
                                String labelA,
                                String zipA, String latB,
                                String lngB,
                                String labelB,
                                String zipB,
                                Callback<LocalItinerariesResult> callback);

    /**
     * The token comes first here, ahead of the coordinates, while cardNumber stays optional.
     */
    PlaceResult getPlaceInformation(String token,
                                    String latitude,
                                    String longitude,
                                    @Nullable String cardNumber);

    /**
     * Asynchronous form of getPlaceInformation, with the callback appended last.
     */
    void getPlaceInformationAsync(String token,
                                  String latitude,
                                  String longitude,
                                  @Nullable String cardNumber,
                                  Callback<PlaceResult> callback);
}
