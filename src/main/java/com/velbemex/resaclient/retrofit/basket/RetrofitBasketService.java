/*
 * Declares the Retrofit endpoints of the basket webservice. Every call posts a Request around one
 * JSONMRERequests or JSONMRCRequests body and reads back a JSONMREResults.BasketTravel. The void
 * methods take a retrofit.Callback and return at once.
 */
package com.velbemex.resaclient.retrofit.basket;

import com.velbemex.resaclient.retrofit.Request;

import retrofit.http.Body;
import retrofit.http.POST;

interface RetrofitBasketService {

    /**
     * Shared prefix of the mreService paths; each endpoint appends its own segment ending in a
     * slash.
     */
    String MRE_BASE_PATH = "/horaireetresasam/json/mreService/";

    /**
     * The blocking and async variants use the same path and differ only in how Retrofit delivers
     * the reply.
     */
    @POST(MRE_BASE_PATH+"v2/bookTravels/")
    JSONMREResults.BasketTravel bookTravel(@Body Request<JSONMRERequests.BookTravelRequest> request);

    @POST(MRE_BASE_PATH+"v2/bookTravels/")
    void bookTravelAsync(
            @Body Request<JSONMRERequests.BookTravelRequest> request,
            retrofit.Callback<JSONMREResults.BasketTravel> callback
    );

    @POST(MRE_BASE_PATH+"v2/bookTravelsStateLess/")
    JSONMREResults.BasketTravel bookStatelessTravel(@Body Request<JSONMRERequests.BookStatelessTravelRequest> request);

    @POST(MRE_BASE_PATH+"v2/bookTravelsStateLess/")
    void bookStatelessTravelAsync(
            @Body Request<JSONMRERequests.BookStatelessTravelRequest> request,
            retrofit.Callback<JSONMREResults.BasketTravel> callback
    );

    @POST(MRE_BASE_PATH+"bookServices/")
    JSONMREResults.BasketTravel bookServices(@Body Request<JSONMRERequests.BookServicesRequest> request);

    @POST(MRE_BASE_PATH+"consultBasket/")
    JSONMREResults.BasketTravel consultBasket(@Body Request<JSONMRERequests.ConsultBasketRequest> request);

    @POST(MRE_BASE_PATH+"unbookTravel/")
    JSONMREResults.BasketTravel unbookTravel(@Body Request<JSONMRERequests.UnbookTravelRequest> request);

    /**
     * Calendar booking posts to mrcService instead, with no trailing slash, yet returns the same
     * BasketTravel reply.
     */
    @POST("/horaireetresasam/json/mrcService")
    JSONMREResults.BasketTravel bookCalendarTravel(@Body Request<JSONMRCRequests.BookCalendarTravelRequest> request);
}
