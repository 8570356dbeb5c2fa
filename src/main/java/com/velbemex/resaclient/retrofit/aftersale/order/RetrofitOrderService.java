/*
 * Declares the Retrofit endpoints of the order services as POST calls with a JSON body. Each
 * operation comes in two forms: the one taking a Callback returns void and runs asynchronously,
 * while the one without it blocks and returns the result. Consult and setup go to the base MVF and
 * MAS paths. Check-in and passenger updates go to sub-paths of the MVF path and answer with the
 * same result type as consulting.
 */
package com.velbemex.resaclient.retrofit.aftersale.order;

import com.velbemex.resaclient.retrofit.Request;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

public interface RetrofitOrderService {

    String MVF_PATH = "/json/mvfService";

    /**
     * Built from MVF_PATH as a compile-time constant, so changing the base path moves both
     * sub-paths with it.
     */
    String MVF_CHECKIN_PATH = MVF_PATH + "/checkin";

    String MVF_UPDATE_PASSENGERS_PATH = MVF_PATH + "/updatePassengers";

    String MAS_PATH = "/json/masService/v2";

    @POST(MVF_PATH)
    void consultOrdersAsync(@Body Request<JSONMVFRequest.ConsultOrdersRequest> request, Callback<JSONMVFResult.ConsultOrderRestResult> callback);

    @POST(MVF_PATH)
    JSONMVFResult.ConsultOrderRestResult consultOrders(@Body Request<JSONMVFRequest.ConsultOrdersRequest> request);

    @POST(MAS_PATH)
    void setupOrderAsync(@Body Request<JSONMASRequest.SetupOrderRequest> request, Callback<JSONMASResult.SetupOrderRestResult> callback);

    @POST(MAS_PATH)
    JSONMASResult.SetupOrderRestResult setupOrder(@Body Request<JSONMASRequest.SetupOrderRequest> request);

    @POST(MVF_CHECKIN_PATH)
    void checkInPassengers(@Body Request<JSONMVFCheckinRequest.CheckInPassengersRequest> request, Callback<JSONMVFResult.ConsultOrderRestResult> callback);

    @POST(MVF_CHECKIN_PATH)
    JSONMVFResult.ConsultOrderRestResult checkInPassengers(@Body Request<JSONMVFCheckinRequest.CheckInPassengersRequest> request);

    @POST(MVF_UPDATE_PASSENGERS_PATH)
    void updatePassengers(@Body Request<JSONMVFCheckinRequest.CheckInPassengersRequest> request, Callback<JSONMVFResult.ConsultOrderRestResult> callback);

    @POST(MVF_UPDATE_PASSENGERS_PATH)
    JSONMVFResult.ConsultOrderRestResult updatePassengers(@Body Request<JSONMVFCheckinRequest.CheckInPassengersRequest> request);

}
