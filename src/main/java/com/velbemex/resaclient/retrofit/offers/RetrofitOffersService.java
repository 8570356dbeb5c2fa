/*
 * Declares two offers endpoints that share the same request and response types. Each has a
 * synchronous method that returns the parsed result and a void Callback variant that Retrofit runs
 * asynchronously. The featured lookup posts to a sub-path of the main offers service.
 */
package com.velbemex.resaclient.retrofit.offers;

import com.velbemex.resaclient.retrofit.Request;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

interface RetrofitOffersService {
    @POST("/json/mftService")
    JSONMFTResults.OffersRestResult retrieveOffers(@Body Request<JSONMFTRequests.OffersRequest> request);

    @POST("/json/mftService")
    void retrieveOffersAsync(@Body Request<JSONMFTRequests.OffersRequest> req, retrofit.Callback<JSONMFTResults.OffersRestResult> callback);

    /**
     * Featured offers take the same OffersRequest body as the regular lookup; only the path
     * differs.
     */
    @POST("/json/mftService/retrieveFeaturedOffers")
    JSONMFTResults.OffersRestResult retrieveFeaturedOffers(@Body Request<JSONMFTRequests.OffersRequest> request);

    @POST("/json/mftService/retrieveFeaturedOffers")
    void retrieveFeaturedOffersAsync(@Body Request<JSONMFTRequests.OffersRequest> req, retrofit.Callback<JSONMFTResults.OffersRestResult> callback);
}
