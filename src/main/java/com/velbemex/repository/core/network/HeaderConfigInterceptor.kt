/*
 * Adds the headers produced by a RestHeaderConfig to every outgoing request before passing it down
 * the chain.
 */
package com.velbemex.repository.core.network

import com.velbemex.repository.core.retrofit.RestHeaderConfig
import okhttp3.Interceptor
import okhttp3.Response

class HeaderConfigInterceptor(private val headerConfig: RestHeaderConfig) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val oldHeaders = chain.request().headers
        // Headers are built again for each request, so a change in the config applies from the
        // next call.
        val additionalHeaders = headerConfig.createHeaders()
        return chain.proceed(
                chain.request().newBuilder().headers(
                        oldHeaders.newBuilder().also {
                            // addAll appends rather than replaces, so a header name already on the
                            // request ends up with both values.
                            it.addAll(additionalHeaders)
                        }.build()
                    )
                    .build()
            )
    }
}
