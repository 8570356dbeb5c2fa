/*
 * Declares the Retrofit calls of the proposals service: a search and a booking alert subscription.
 * Each is offered as a blocking method that returns the record and as a void method that answers
 * through a Retrofit callback. Both search forms post to the same path, and so do both
 * subscription forms.
 */
package com.velbemex.resaclient.retrofit.proposals;

import com.velbemex.resaclient.retrofit.Request;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

interface RetrofitProposalsService {

    @POST("/horaireetresasam/json/maqService/")
    JSONMAQResults.Proposals search(@Body Request<JSONMAQRequests.ProposalsSearchRequest> proposalsSearchRequest);

    @POST("/horaireetresasam/json/maqService/")
    void searchAsync(@Body Request<JSONMAQRequests.ProposalsSearchRequest> proposalsSearchRequest,
                     Callback<JSONMAQResults.Proposals> callback);

    @POST("/horaireetresasam/json/maqService/subscribeAlertResa/")
    JSONMAQResults.Empty subscribeBookingAlert(@Body Request<JSONMAQRequests.BookingAlertSubscribeRequest> bookingAlertSubscribeRequest);

    @POST("/horaireetresasam/json/maqService/subscribeAlertResa/")
    void subscribeBookingAlert(@Body Request<JSONMAQRequests.BookingAlertSubscribeRequest> bookingAlertSubscribeRequest,
                               Callback<JSONMAQResults.Empty> callback);

}
