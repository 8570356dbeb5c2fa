package com.velbemex.resaclient.retrofit.AutoComplete;

import com.velbemex.resaclient.autocomplete.NearByStations;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

/**
 * Both methods hit the same endpoint. Retrofit runs the void method that takes a Callback
 * asynchronously, and the other blocks the calling thread. This path has no "/mur" prefix, unlike
 * the autocomplete endpoint.
 */
public interface RetrofitNearByStationsService {
    /**
     * Nearby Stations service return the stations near device position
     * @param callerId the device caller ID
     * @param language the language used by the device
     * @param latitude the device latitude
     * @param longitude the device longitude
     * @return Stations near device position
     */
    @GET("/api/location/nearbyStations")
    NearByStations nearByStations(@Query("lang") String language, @Query("callerId") String callerId,
                                @Query("latitude") double latitude, @Query("longitude") double longitude);


    /**
     * Nearby Stations service return the stations near device position
     * @param callerId the device caller ID
     * @param language the language used by the device
     * @param latitude the device latitude
     * @param longitude the device longitude
     * @param result The resultor callback
     */
    @GET("/api/location/nearbyStations")
    void nearByStationsAsync(@Query("lang") String language, @Query("callerId") String callerId,
                                @Query("latitude") double latitude, @Query("longitude") double longitude,
                                Callback<NearByStations> result);
}
