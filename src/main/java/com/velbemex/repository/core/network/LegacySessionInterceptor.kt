package com.velbemex.repository.core.network

import m.h0
import m.n_2
import m.z

class LegacySessionInterceptor(
    private val legacyServerProvider: LegacyServerProvider
) : z {
    override fun intercept(chain: z.a): h0 {
        val newRequest = chain.a(chain.request())
        // Only requests matching this marker are inspected; all others are returned untouched.
        if (chain.request().k().d().contains("horaireetresasam")) {
            val setCookieHeader = newRequest.o("Set-Cookie")
            if (setCookieHeader.isNotEmpty()) {
                val sessionCookies = ArrayList<n_2>()
                setCookieHeader.forEach {
                    // Entries that fail to parse are skipped rather than aborting the loop.
                    n_2.n.c(chain.request().k(), it)?.let { it1 -> sessionCookies.add(it1) }
                }
                // If several JSESSIONID cookies arrive, the first parsed one wins.
                sessionCookies.find { it.e() == "JSESSIONID" }?.let {
                    legacyServerProvider.sessionId = it.g()
                }
            }

            newRequest.n("x-vsc-instance-id-response")?.let {
                legacyServerProvider.instance = it
            }
        }

        return newRequest
    }
}
