/*
 * Adapts a caller's ResponseHandler: when the client hands over the response, the shared
 * NetworkEventBuilder gets its completion time and status, the event is sent, and then the
 * original handler produces the result.
 */
package com.solraren.android.error.analysis.network

import com.solraren.android.common.error.analysis.NetworkEventBuilder
import com.solraren.android.error.analysis.ErrorAnalysis
import org.apache.http.HttpResponse
import org.apache.http.client.ResponseHandler

/**
 * Intercept response results to create NetworkEvent
 */
class InstrumentApacheHttpResponseHandler<T> constructor(
    val responseHandlerDelegate: ResponseHandler<out T>,
    val networkEventBuilder: NetworkEventBuilder,
    val errorAnalysis: ErrorAnalysis,
) : ResponseHandler<T> {

    /**
     * Timing and sending come before the delegate runs, so the recorded time excludes its
     * processing and the event is sent even if the delegate then throws. A null response or status
     * line skips only the status code.
     */
    override fun handleResponse(httpResponse: HttpResponse?): T {
        networkEventBuilder.setTimeToResponseCompletedMillis(System.currentTimeMillis())
        httpResponse?.statusLine?.run {
            networkEventBuilder.setHttpResponseCode(statusCode)
        }
        networkEventBuilder.build()?.let(errorAnalysis::sendEvent)
        return responseHandlerDelegate.handleResponse(httpResponse)
    }
}
