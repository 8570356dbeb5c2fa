package com.velbemex.core.metrics.evtetra

import java.util.concurrent.ConcurrentHashMap
import okhttp3.Interceptor

class EvtetraInterceptor private constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        var request = chain.request()
        // Read from the incoming request before it may be rebuilt with the header.
        val evtetraTag = request.header(HEADER_EVTETRA_ANDROID)
        val url = request.url().toString()
        // Ignored URLs are checked first, so they are never marked even when untagged.
        val transaction = if (g.d.a.d.g.b.n(url)) {
            g.d.a.d.g.f.a("Ignored OkHttp3 request with: `url` $url")
            null
        } else if (g.d.a.d.g.b.a(evtetraTag) || g.d.a.d.g.b.o(url)) {
            g.d.a.d.g.f.a("Skipped already tagged OkHttp3 request with: `url` $url")
            null
        } else {
            val evtetraTransaction = g.d.a.b.A(url)
            if (evtetraTransaction == null) {
                g.d.a.d.g.f.b("Failed to automatically mark OkHttp3 request with: `url` $url")
            } else {
                g.d.a.d.g.f.a("Automatically marked OkHttp3 request with: `url` $url")
                // Tracked under the same value that is sent in the header, and removed once the
                // call finishes.
                markedRequests[evtetraTransaction.e()] = evtetraTransaction
                request = request.newBuilder()
                    .header(HEADER_EVTETRA_ANDROID, evtetraTransaction.e())
                    .build()
            }
            evtetraTransaction
        }
        return try {
            val response = chain.proceed(request)
            g.d.a.d.g.f.a("Finishing OkHttp3 request with: `url` $url")
            if (!response.isSuccessful) {
                // Built only for non-2xx responses; body length is null without a body and -1 when
                // unknown.
                val data = g.d.a.f.c(
                    request.method(),
                    response.code(),
                    response.body()?.contentLength(),
                    g.d.a.d.g.h.a(response),
                    null,
                    response.message()
                )
                if (transaction != null) {
                    transaction.a(data)
                    // remove(key, value) drops the entry only while it still maps to this
                    // transaction.
                    markedRequests.remove(transaction.e(), transaction)
                }
            } else {
                if (transaction != null) {
                    transaction.c(response)
                    markedRequests.remove(transaction.e(), transaction)
                }
            }
            response
        } catch (e: Exception) {
            g.d.a.d.g.f.a("Finishing OkHttp3 request with: `url` $url, `error` ${e.message}")
            if (transaction != null) {
                transaction.b(request, e)
                markedRequests.remove(transaction.e(), transaction)
            }
            chain.proceed(chain.request())
        }
    }

    companion object {
        private const val HEADER_EVTETRA_ANDROID = "X-EVTETRA-ANDROID"
        /**
         * Shared by all calls, which OkHttp may run on several threads at once.
         */
        private val markedRequests: MutableMap<String?, g.d.a.f.b?> = ConcurrentHashMap()
        val instance = EvtetraInterceptor()
    }
}
