package com.velbemex.repository.core.network

import com.velbemex.repository.core.retrofit.RestHeaderConfig
import m.h0
import m.z

class HeaderConfigInterceptor(private val headerConfig: RestHeaderConfig) : z {

    override fun intercept(chain: z.a): h0 {
        val oldHeaders = chain.request().f()
        // Built on every request, so configuration changes apply from the next call.
        val additionalHeaders = headerConfig.createHeaders()
        return chain.a(
                chain.request().i().d(
                        oldHeaders.n().also {
                            it.b(additionalHeaders)
                        }.f()
                    )
                    .b()
            )
    }
}
