/*
 * Reads every response's Set-Cookie headers and passes the value of the first VMO_city or VME_city
 * cookie to the ServerIdProvider. The response itself passes through unchanged.
 */
package com.velbemex.repository.core.network

import okhttp3.Cookie
import okhttp3.Interceptor
import okhttp3.Response

class ServerIdInterceptor(
    private val serverIdProvider: ServerIdProvider
) : Interceptor {

    private companion object {
        /**
         * Either name counts. Whichever appears first among the parsed cookies wins.
         */
        private val serverCookieNames = listOf("VMO_city", "VME_city")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.proceed(chain.request())
        val setCookieHeader = newRequest.headers("Set-Cookie")
        if (setCookieHeader.isNotEmpty()) {
            val sessionCookies = ArrayList<Cookie>()
            setCookieHeader.forEach {
                // Malformed cookies parse to null and are dropped.
                Cookie.parse(chain.request().url, it)?.let { it1 -> sessionCookies.add(it1) }
            }

            sessionCookies.find {
                it.name in serverCookieNames
            }?.let {
                // If no matching cookie is found, the provider is not called.
                serverIdProvider.setServerId(it.value)
            }
        }

        return newRequest
    }
}
