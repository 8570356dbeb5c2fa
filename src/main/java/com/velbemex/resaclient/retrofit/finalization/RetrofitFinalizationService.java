/*
 * Declares the Retrofit endpoint for finalizing an order. Both methods post to the same path: the
 * one with a return value runs synchronously, and the void one with a Callback runs
 * asynchronously.
 */
package com.velbemex.resaclient.retrofit.finalization;

import com.velbemex.resaclient.retrofit.Request;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

interface RetrofitFinalizationService {
    @POST("/json/mfoService/v2")
    JSONMFOResults.FinalizationRestResult finalizeOrder(@Body Request<JSONMFORequests.FinalizeOrderRequest> query);

    @POST("/json/mfoService/v2")
    void finalizeOrderAsync(@Body Request<JSONMFORequests.FinalizeOrderRequest> query, retrofit.Callback<JSONMFOResults.FinalizationRestResult> callback);
}
