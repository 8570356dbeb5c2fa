/*
 * Lazily creates the Retrofit proxy for the eligibility API on the first get() and returns that
 * same instance on later calls.
 */
package com.cysafen.sdk.ugap.eligibility.http

import com.cysafen.sdk.ugap.common.http.module.HttpClientFactory

object ExternalCardCheckEligibilityRemoteHttpClient {
    private var remoteApi:ExternalCardCheckEligiblityRemoteApi? = null
    fun get():ExternalCardCheckEligiblityRemoteApi{
        if(remoteApi == null)
            remoteApi = HttpClientFactory.getRetrofit().create(ExternalCardCheckEligiblityRemoteApi::class.java)
        return remoteApi as ExternalCardCheckEligiblityRemoteApi
    }
}
