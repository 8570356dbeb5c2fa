/*
 * Implements AutoCompleteService by handing each call to a Retrofit proxy of
 * RetrofitAutoCompleteService, built from the given DefaultRestClient. The blocking method returns
 * the proxy's parsed Locations directly. The async method wraps the caller's Callback in
 * MURCallBackAdapter, so that Retrofit's success and failure calls reach it.
 */
package com.velbemex.resaclient.retrofit.AutoComplete;

import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.autocomplete.AutoCompleteService;
import com.velbemex.resaclient.autocomplete.Locations;
import com.velbemex.resaclient.retrofit.DefaultRestClient;
import com.velbemex.resaclient.retrofit.MURCallBackAdapter;

public class AutoCompleteServiceAdapter implements AutoCompleteService{

    private final RetrofitAutoCompleteService mAutoCompleteService;

    public AutoCompleteServiceAdapter(DefaultRestClient defaultRestClient) {
        // The proxy is created once here and shared by both methods for every request.
        mAutoCompleteService = defaultRestClient.createService(RetrofitAutoCompleteService.class);
    }

    @Override
    public Locations autoCompleteStation(String searchTerm, String uc, String callerId, String typeFilter) {
        return mAutoCompleteService.autoCompleteStation(searchTerm, uc, callerId, typeFilter);
    }

    @Override
    public void autoCompleteStationAsync(String searchTerm, String uc, String callerId, String typeFilter, Callback<Locations> result) {
        mAutoCompleteService.autoCompleteStationAsync(searchTerm,uc,callerId,typeFilter,new MURCallBackAdapter<>(result));
    }
}
