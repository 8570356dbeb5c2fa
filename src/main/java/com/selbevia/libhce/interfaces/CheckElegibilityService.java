/*
 * Retrofit description of the eligibility lookup: a GET on the eligibility path under the client's
 * base URL.
 */
package com.selbevia.libhce.interfaces;

import com.selbevia.libhce.model.CheckEligibilityResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The eligibility server: may this phone model run the HCE wallet?
 */
public interface CheckElegibilityService {
    /**
     * Each argument becomes a query parameter; Retrofit leaves out one whose value is null.
     */
    @GET("eligibility")
    Call<CheckEligibilityResponse> serviceStatus(@Query("applicationId") String applicationId,
                                                 @Query("sdkKey") String sdkKey,
                                                 @Query("osVersion") String osVersion,
                                                 @Query("model") String model);
}
