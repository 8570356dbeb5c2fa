/*
 * OkHttp interceptor that puts an Evtetra HTTP marker on a request unless its URL is ignored or
 * the request is already tagged or marked. A new marker is stored in a shared map under its header
 * value and written onto the request as the X-EVTETRA-ANDROID header before the call proceeds. The
 * marker is then finished with the response, with status data on a non-success code, or with the
 * exception on failure, and its map entry is removed.
 */
package com.velbemex.core.metrics.evtetra

import app.network.HttpMarkerData
import com.evtetra.android.Evtetra
import com.evtetra.android.HttpMarker
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Interceptor

class EvtetraInterceptor private constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        var request = chain.request()
        val evtetraTag = request.header(HEADER_EVTETRA_ANDROID)
        val url = request.url.toString()
        // Ignored URLs are checked first, then an existing tracking header or marked URL; both
        // skip cases leave transaction null, so the request passes through unchanged and nothing
        // is finished afterwards.
        val transaction = if (Evtetra.isIgnoredUrl(url)) {
            Evtetra.logDebug("Ignored OkHttp3 request with: `url` $url")
            null
        } else if (Evtetra.hasTrackingHeader(evtetraTag) || Evtetra.isMarked(url)) {
            Evtetra.logDebug("Skipped already tagged OkHttp3 request with: `url` $url")
            null
        } else {
            val evtetraTransaction = Evtetra.markCall(url)
            // When markCall returns null the request proceeds untagged and no marker is finished
            // later.
            if (evtetraTransaction == null) {
                Evtetra.logError("Failed to automatically mark OkHttp3 request with: `url` $url")
            } else {
                Evtetra.logDebug("Automatically marked OkHttp3 request with: `url` $url")
                markedRequests[evtetraTransaction.headerValue()] = evtetraTransaction
                request = request.newBuilder()
                    .header(HEADER_EVTETRA_ANDROID, evtetraTransaction.headerValue())
                    .build()
            }
            evtetraTransaction
        }
        return try {
            val response = chain.proceed(request)
            Evtetra.logDebug("Finishing OkHttp3 request with: `url` $url")
            // A non-success code such as 404 finishes the marker with HttpMarkerData built from
            // the method, code, body length, decoded length and message, not with the response
            // itself.
            if (!response.isSuccessful) {
                val data = HttpMarkerData(
                    request.method,
                    response.code,
                    response.body?.contentLength(),
                    Evtetra.decodedContentLength(response),
                    null,
                    response.message
                )
                if (transaction != null) {
                    transaction.finish(data)
                    // The two-argument remove deletes the entry only while it still maps to this
                    // marker, so a different marker stored under the same header value stays.
                    markedRequests.remove(transaction.headerValue(), transaction)
                }
            } else {
                if (transaction != null) {
                    transaction.finish(response)
                    markedRequests.remove(transaction.headerValue(), transaction)
                }
            }
            response
        } catch (e: Exception) {
            Evtetra.logDebug("Finishing OkHttp3 request with: `url` $url, `error` ${e.message}")
            if (transaction != null) {
                transaction.finish(request, e)
                markedRequests.remove(transaction.headerValue(), transaction)
            }
            // Rethrown after finishing the marker, so callers still see the failure.
            throw e
        }
    }

    companion object {
        private const val HEADER_EVTETRA_ANDROID = "X-EVTETRA-ANDROID"
        /**
         * Shared across all calls and threads, hence a ConcurrentHashMap; keys are marker header
         * values.
         */
        private val markedRequests: MutableMap<String?, HttpMarker?> = ConcurrentHashMap()
        val instance = EvtetraInterceptor()
    }
}
