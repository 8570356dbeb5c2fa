/*
 * Implements FidelityService over the Retrofit interface. Each call builds a
 * JSONMFDRetrieveCardRequest from the query, wraps it into a Request with Adapters.convert and
 * posts it. The blocking form converts the returned record into a FidelityCard. The callback form
 * passes the caller's callback wrapped in a CallbackAdapter.
 */
package com.velbemex.resaclient.retrofit.fidelity;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.fidelity.FidelityCard;
import com.velbemex.resaclient.fidelity.FidelityQuery;
import com.velbemex.resaclient.fidelity.FidelityService;
import com.velbemex.resaclient.retrofit.CallbackAdapter;
import com.velbemex.resaclient.retrofit.Request;
import com.velbemex.resaclient.retrofit.ResaRestClient;

public class RetrofitFidelityServiceAdapter implements FidelityService {

    private final RetrofitFidelityService mRetrofitFidelityService;

    /**
     * The proxy is created once per adapter and reused for every call.
     */
    public RetrofitFidelityServiceAdapter(ResaRestClient client) {
        mRetrofitFidelityService = client.createService(RetrofitFidelityService.class);
    }

    @Override
    public FidelityCard retrieveCard(FidelityQuery fidelityQuery) {
        Request<JSONMFDRetrieveCardRequest> requestData = Adapters.convert(new JSONMFDRetrieveCardRequest(fidelityQuery));
        return Adapters.convert(mRetrofitFidelityService.retrieveCard(requestData));
    }

    @Override
    public void retrieveCard(FidelityQuery fidelityQuery, Callback<FidelityCard> fidelityCardCallback) {
        Request<JSONMFDRetrieveCardRequest> requestData = Adapters.convert(new JSONMFDRetrieveCardRequest(fidelityQuery));
        mRetrofitFidelityService.retrieveCardAsync(requestData, new CallbackAdapter<>(fidelityCardCallback));
    }
}
