/*
 * Copies the correlation id carried by each response into a shared provider.
 */
package com.velbemex.repository.core.network

import okhttp3.Interceptor

class CorrelationIdInterceptor(
    private val correlationIdProvider: CorrelationIdProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain) = chain.proceed(chain.request()).also {
        // The stored id is overwritten only when the header is present. Otherwise the previous
        // value stays.
        it.header("x-vsc-correlation-id")?.let { correlationIdProvider.correlationId = it }
    }
}
