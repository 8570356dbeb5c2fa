package com.velbemex.repository.core.network

import m.z

class CorrelationIdInterceptor(
    private val correlationIdProvider: CorrelationIdProvider
) : z {

    /**
     * Only a non-null value replaces the stored id; otherwise the previous one stays.
     */
    override fun intercept(chain: z.a) = chain.a(chain.request()).also {
        it.n("x-vsc-correlation-id")?.let { correlationIdProvider.correlationId = it }
    }
}
