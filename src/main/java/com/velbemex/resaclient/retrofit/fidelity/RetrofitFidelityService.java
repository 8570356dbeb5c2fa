/*
 * Declares the card retrieval endpoint for Retrofit in two forms that post the same wrapped
 * request. One blocks and returns the result; the other returns at once and reports through the
 * callback.
 */
package com.velbemex.resaclient.retrofit.fidelity;

import com.velbemex.resaclient.retrofit.Request;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

public interface RetrofitFidelityService {

    @POST("/horaireetresasam/json/mfdService/retrieveCard/")
    JSONMFDRetrieveCardResult retrieveCard(@Body Request<JSONMFDRetrieveCardRequest> retrieveCardRequest);

    @POST("/horaireetresasam/json/mfdService/retrieveCard/")
    void retrieveCardAsync(@Body Request<JSONMFDRetrieveCardRequest> retrieveCardRequest, Callback<JSONMFDRetrieveCardResult> callback);

}
