/*
 * Retrofit interface for the platform's eligibility check: a GET on "eligibility" relative to the
 * base URL, with the four values sent as URL-encoded query parameters.
 */
package com.melrodex.nfclib.ws;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The NFC platform's web service. */
public interface MelrodexService {

    @GET("eligibility")
    Call<MelrodexResponse<EligibilityResponse>> checkEligibility(
            @Query("aid") String aid,
            @Query("operatorCode") int operatorCode,
            @Query("deviceId") String androidId,
            @Query("seProfile") String seProfileJson);
}
