/*
 * Inspects responses only for request paths containing "horaireetresasam". From those it stores
 * the JSESSIONID cookie value and the instance-id response header in the shared
 * LegacyServerProvider. Every response is returned unchanged.
 */
package com.velbemex.repository.core.network

import okhttp3.Cookie
import okhttp3.Interceptor
import okhttp3.Response

class LegacySessionInterceptor(
    private val legacyServerProvider: LegacyServerProvider
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The call runs first. The variable holds the response, which is read here and then
        // returned as is.
        val newRequest = chain.proceed(chain.request())
        if (chain.request().url.encodedPath.contains("horaireetresasam")) {
            val setCookieHeader = newRequest.headers("Set-Cookie")
            if (setCookieHeader.isNotEmpty()) {
                val sessionCookies = ArrayList<Cookie>()
                setCookieHeader.forEach {
                    // Cookie.parse returns null for a malformed header, and those headers are
                    // skipped.
                    Cookie.parse(chain.request().url, it)?.let { it1 -> sessionCookies.add(it1) }
                }
                // Only the first JSESSIONID cookie is used. If none is present, the stored session
                // id keeps its previous value.
                sessionCookies.find { it.name == "JSESSIONID" }?.let {
                    legacyServerProvider.sessionId = it.value
                }
            }

            // When this header is absent, the stored instance id is left as it was.
            newRequest.header("x-vsc-instance-id-response")?.let {
                legacyServerProvider.instance = it
            }
        }

        return newRequest
    }
}
