package com.cysafen.sdk.ugap.configure.http

import com.cysafen.sdk.ugap.common.http.module.HttpClientFactory

internal object GetConfigurationRemoteHttpClient {
    /** The configuration server, a setting so that the SDK can be pointed at another one. */
    var baseUrl = "https://api.example/"
    /**
     * Built on the first get() and reused afterwards, so all callers share one proxy.
     */
    private var api: GetConfigurationRemoteApi? = null

    fun get(): GetConfigurationRemoteApi {
        // Lazily create and cache the Retrofit API
        if (api == null) {
            val retrofit = HttpClientFactory.getCustomRetrofit(baseUrl)
            api = retrofit.create(GetConfigurationRemoteApi::class.java)
        }
        return api!!
    }
}
