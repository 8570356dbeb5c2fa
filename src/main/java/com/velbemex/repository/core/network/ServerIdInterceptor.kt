package com.velbemex.repository.core.network

import m.h0
import m.n_2
import m.z

class ServerIdInterceptor(
    private val serverIdProvider: ServerIdProvider
) : z {

    private companion object {
        /**
         * Either name counts; the first matching cookie supplies the server id.
         */
        private val serverCookieNames = listOf("VMO_city", "VME_city")
    }

    override fun intercept(chain: z.a): h0 {
        val newRequest = chain.a(chain.request())
        val setCookieHeader = newRequest.o("Set-Cookie")
        // When no parsed entry matches, the stored server id is left unchanged.
        if (setCookieHeader.isNotEmpty()) {
            val sessionCookies = ArrayList<n_2>()
            setCookieHeader.forEach {
                n_2.n.c(chain.request().k(), it)?.let { it1 -> sessionCookies.add(it1) }
            }

            sessionCookies.find {
                it.e() in serverCookieNames
            }?.let {
                serverIdProvider.setServerId(it.g())
            }
        }

        return newRequest
    }
}
