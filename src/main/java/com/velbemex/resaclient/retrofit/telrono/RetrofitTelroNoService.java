/*
 * Declares the Retrofit endpoints of the alert service under one base path. Every operation comes
 * as a pair on the same route: a blocking method that returns the parsed result, and a void method
 * whose last parameter is a Retrofit Callback. Retrofit runs the void form asynchronously and
 * reports through that callback. Create and consult send a wrapped JSON body by POST, eligibility
 * and proposals use GET with path values, and delete combines a path uuid with a body.
 */
package com.velbemex.resaclient.retrofit.telrono;

import com.velbemex.resaclient.retrofit.Request;
import com.velbemex.resaclient.retrofit.annotation.DELETE_CUSTOM;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

interface RetrofitTelroNoService {
    static final String MPA_BASE_PATH = "/horaireetresasam/json/mpaService";

    @POST(MPA_BASE_PATH + "/getAlerts/email")
    JSONMPAResults.ConsultResult consult(@Body Request<JSONMPARequests.ConsultRequest> request);

    @POST(MPA_BASE_PATH + "/getAlerts/email")
    void consultAsync(@Body Request<JSONMPARequests.ConsultRequest> request, Callback<JSONMPAResults.ConsultResult> callback);

    @POST(MPA_BASE_PATH + "/createAlert")
    JSONMPAResults.CreateResult create(@Body Request<JSONMPARequests.CreateRequest> request);

    @POST(MPA_BASE_PATH + "/createAlert")
    void createAsync(@Body Request<JSONMPARequests.CreateRequest> request, Callback<JSONMPAResults.CreateResult> callback);

    /**
     * Origin, destination, the comma-joined passengers and the class fill path segments, while
     * roundTrip is appended as a query parameter.
     */
    @GET(MPA_BASE_PATH + "/eligibility/{origin}/{destination}/{passengers}/{travelClass}")
    JSONMPAResults.EligibilityResult eligible(
            @Path("origin") String origin,
            @Path("destination") String destination,
            @Query("roundTrip") boolean roundTrip,
            @Path("passengers") String passengers,
            @Path("travelClass") String travelClass);

    @GET(MPA_BASE_PATH + "/eligibility/{origin}/{destination}/{passengers}/{travelClass}")
    void eligibleAsync(
            @Path("origin") String origin,
            @Path("destination") String destination,
            @Query("roundTrip") boolean roundTrip,
            @Path("passengers") String passengers,
            @Path("travelClass") String travelClass,
            Callback<JSONMPAResults.EligibilityResult> callback);

    @GET(MPA_BASE_PATH + "/proposals/{uuid}")
    JSONMPAResults.ProposalsResult proposals(@Path("uuid") String uuid);

    @GET(MPA_BASE_PATH + "/proposals/{uuid}")
    void proposalsAsync(@Path("uuid") String uuid, Callback<JSONMPAResults.ProposalsResult> callback);

    @DELETE_CUSTOM(MPA_BASE_PATH + "/deleteAlert/{uuid}")
    JSONMPAResults.Empty delete(@Path("uuid") String uuid, @Body Request<JSONMPARequests.DeleteRequest> request);

    @DELETE_CUSTOM(MPA_BASE_PATH + "/deleteAlert/{uuid}")
    void deleteAsync(@Path("uuid") String uuid, @Body Request<JSONMPARequests.DeleteRequest> request, Callback<JSONMPAResults.Empty> callback);

}
