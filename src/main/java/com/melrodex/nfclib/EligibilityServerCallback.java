/*
 * Receives the Retrofit answer to the server eligibility check queued by
 * checkEligibilityViaNfcLibInternal and maps it onto the library callback. Transport failures
 * become NETWORK_ERROR, and HTTP errors become SERVER_ERROR. A positive envelope error code
 * becomes its MelrodexError. Otherwise the embedded response chooses between ELIGIBLE and an
 * ineligibility code.
 */
package com.melrodex.nfclib;

import android.util.Log;

import com.melrodex.nfclib.response.EligibilityCode;
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus;
import com.melrodex.nfclib.response.MelrodexError;
import com.melrodex.nfclib.ws.EligibilityResponse;
import com.melrodex.nfclib.ws.MelrodexResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Turns the server eligibility answer into a library EligibilityResponse or MelrodexError. All
 * failures reach the same wrapped callback.
 */
public final class EligibilityServerCallback implements retrofit2.Callback<MelrodexResponse<EligibilityResponse>> {
    private final Callback callback;

    public EligibilityServerCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<MelrodexResponse<EligibilityResponse>> call, Throwable throwable) {
        Log.e(Melrodex.getLogTag(), "onFailure: ", throwable);
        this.callback.onFailure(MelrodexError.NETWORK_ERROR);
    }

    @Override
    public void onResponse(Call<MelrodexResponse<EligibilityResponse>> call, Response<MelrodexResponse<EligibilityResponse>> response) {
        // Retrofit treats a status outside 200 to 299 as unsuccessful; that status is logged with
        // its message, and the body is never read.
        boolean isSuccessful = response.isSuccessful();
        Callback callback = this.callback;
        if (!isSuccessful) {
            Log.e(Melrodex.getLogTag(), "onResponse: " + response.code() + " " + response.message());
            callback.onFailure(MelrodexError.SERVER_ERROR);
            return;
        }
        ServiceNfcInstanceStatus serviceNfcInstanceStatus = response.body().getServiceNfcInstanceStatus();
        // Only a strictly positive code is an error; zero or negative codes fall through to the
        // eligibility payload.
        if (response.body().getErrorCode() > 0) {
            callback.onFailure(MelrodexError.fromCode(response.body().getErrorCode()));
            return;
        }
        String seType = response.body().getResponse().getSeType();
        if (response.body().getResponse().isEligibility()) {
            callback.onSuccess(new com.melrodex.nfclib.response.EligibilityResponse(EligibilityCode.ELIGIBLE, serviceNfcInstanceStatus, seType));
            return;
        }
        // An ineligible answer whose error code is 0 gives no reason, so it yields OTHER_REASONS;
        // any other code, for example 3, goes through EligibilityCode.fromCode.
        callback.onSuccess(new com.melrodex.nfclib.response.EligibilityResponse(response.body().getResponse().getErrorCode() == 0 ? EligibilityCode.OTHER_REASONS : EligibilityCode.fromCode(response.body().getResponse().getErrorCode()), serviceNfcInstanceStatus, seType));
    }
}
