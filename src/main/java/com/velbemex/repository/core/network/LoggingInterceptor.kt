package com.velbemex.repository.core.network

import m.h0
import m.z

/**
 * A fresh delegate is built per call; logBody selects BODY or NONE.
 */
class LoggingInterceptor(
    private val logBody: Boolean
) : z {

    override fun intercept(chain: z.a): h0 {
        val interceptor = m.o0.a()
        interceptor.c(if (logBody) m.o0.a.a_2.BODY else m.o0.a.a_2.NONE)
        return interceptor.intercept(chain)
    }
}
