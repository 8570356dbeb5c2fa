/*
 * Declares the Retrofit call that sends an eligibility request as the POST body and emits the
 * response through an Observable.
 */
package com.cysafen.sdk.ugap.eligibility.http

import com.cysafen.sdk.ugap.eligibility.entity.ExternalCardCheckEligibilityRequest
import com.cysafen.sdk.ugap.eligibility.entity.ExternalCardCheckEligibilityResponse

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface ExternalCardCheckEligiblityRemoteApi {
    /**
     * Relative path, resolved against the base URL of the Retrofit instance that builds this
     * proxy.
     */
    @POST(value = "eli/checkeli")
    fun checkeligility(@Body checkEligibilityRequest: ExternalCardCheckEligibilityRequest): Observable<ExternalCardCheckEligibilityResponse>
}
