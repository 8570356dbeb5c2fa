/*
 * Implements NearByStationsService by handing each call to a Retrofit proxy of
 * RetrofitNearByStationsService, built from the supplied DefaultRestClient. Language, caller id,
 * latitude and longitude are passed on unchanged and become query parameters. The async variant
 * adapts the library Callback through MURCallBackAdapter, which drops the raw Response on success.
 */
package com.velbemex.resaclient.retrofit.AutoComplete;

import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.autocomplete.NearByStations;
import com.velbemex.resaclient.autocomplete.NearByStationsService;
import com.velbemex.resaclient.retrofit.DefaultRestClient;
import com.velbemex.resaclient.retrofit.MURCallBackAdapter;

public class NearByStationsServiceAdapter implements NearByStationsService{

    private final RetrofitNearByStationsService mNearByStationsService;

    public NearByStationsServiceAdapter(DefaultRestClient nearByStationsRestClient) {
        // The proxy is built once in the constructor and reused by both methods.
        mNearByStationsService = nearByStationsRestClient.createService(RetrofitNearByStationsService.class);
    }

    @Override
    public NearByStations nearByStations(String language, String callerId, double latitude, double longitude) {
        return mNearByStationsService.nearByStations(language, callerId, latitude, longitude);
    }

    @Override
    public void nearByStationsAsync(String language, String callerId, double latitude, double longitude, Callback<NearByStations> result) {
        mNearByStationsService.nearByStationsAsync(language, callerId, latitude, longitude, new MURCallBackAdapter<>(result));
    }
}
