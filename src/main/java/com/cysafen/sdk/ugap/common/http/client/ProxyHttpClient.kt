/*
 * Builds the ProxyApi implementation from HttpClientFactory's Retrofit on the first get(), then
 * returns that same instance on later calls.
 */
package com.cysafen.sdk.ugap.common.http.client

import com.cysafen.sdk.ugap.common.http.module.HttpClientFactory

object ProxyHttpClient {

    private var proxyApi: ProxyApi? = null

    fun get(): ProxyApi {
        if (proxyApi == null)
            proxyApi = HttpClientFactory.getRetrofit().create(ProxyApi::class.java)
        return proxyApi!!
    }
}
