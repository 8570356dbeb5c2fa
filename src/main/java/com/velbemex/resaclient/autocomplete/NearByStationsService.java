package com.velbemex.resaclient.autocomplete;

import com.velbemex.resaclient.Callback;

/**
 * Same nearby-stations request in two forms: one returns the result, the other delivers success or
 * failure to a callback.
 */
public interface NearByStationsService {
    /**
     * Request to get nearby stations
     *
     * @param apiKey     the api key
     * @param lang       the search language
     * @param latitude   the latitude of the position
     * @param longitude  the longitude of the position
     * @return the locations stations around the given position
     */
    NearByStations nearByStations(String apiKey, String lang, double latitude, double longitude);


    /**
     * Same as above asynchronously
     *
     * @param callback the success/failure callback
     * @see NearByStationsService#nearByStations(String apiKey, String lang, double latitude, double longitude)
     */
    void nearByStationsAsync(String apiKey, String lang, double latitude, double longitude, Callback<NearByStations> callback);
}
