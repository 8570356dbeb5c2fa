// Stand-in for the Evtetra Android monitoring agent, which no registry serves (the project calls it
// through decompiled names only). Its backend can't be had: this agent keeps its setup, session
// data, reported events and finished HTTP markers in memory and sends nothing.
package com.evtetra.android

import android.app.Application
import android.util.Log
import app.network.CollectionMode
import app.network.HttpMarkerData
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Request
import okhttp3.Response

class EvtetraAgentConfig(
    val serviceName: String,
    val reportingUrl: String,
    val httpCaptureConfig: CollectionMode
)

class CustomEvent(val name: String) {
    var viewName: String? = null
    var meta: Map<String, String>? = null
    var error: Throwable? = null
}

/** One tracked HTTP call; [headerValue] is what the interceptor sends and keys it by. */
class HttpMarker internal constructor(val url: String) {
    private val id = UUID.randomUUID().toString()
    var data: HttpMarkerData? = null
        private set

    fun headerValue(): String = id

    fun finish(data: HttpMarkerData) = close(data)

    fun finish(response: Response) = close(
        HttpMarkerData(
            requestMethod = response.request.method,
            responseStatusCode = response.code,
            responseSizeEncodedBytes = response.body?.contentLength(),
            responseSizeDecodedBytes = Evtetra.decodedContentLength(response)
        )
    )

    fun finish(request: Request, error: Throwable) =
        close(HttpMarkerData(requestMethod = request.method, errorMessage = error.message))

    private fun close(result: HttpMarkerData) {
        data = result
        Evtetra.finished(this)
    }
}

object Evtetra {
    private const val TAG = "Evtetra"

    var app: Application? = null
        private set
    var config: EvtetraAgentConfig? = null
        private set
    var samplingRate: Int = 100
        private set
    var reportingKey: String? = null
        private set
    var view: String? = null
        private set

    val meta: MutableMap<String, String> = ConcurrentHashMap()
    val ignoreUrls: MutableList<Regex> = Collections.synchronizedList(mutableListOf())
    val events: MutableList<CustomEvent> = Collections.synchronizedList(mutableListOf())
    val finishedMarkers: MutableList<HttpMarker> = Collections.synchronizedList(mutableListOf())
    private val openMarkers = ConcurrentHashMap<String, HttpMarker>()

    fun setup(app: Application, config: EvtetraAgentConfig) {
        this.app = app
        this.config = config
    }

    fun setSamplingRate(rate: Int) {
        samplingRate = rate
    }

    fun setReportingKey(key: String) {
        reportingKey = key
    }

    fun setView(name: String?) {
        view = name
    }

    fun reportEvent(event: CustomEvent) {
        if (event.viewName == null) event.viewName = view
        events.add(event)
    }

    /** Null while the agent is not set up or HTTP capture is off. */
    fun markCall(url: String): HttpMarker? {
        if (config == null || config?.httpCaptureConfig == CollectionMode.NONE) return null
        return HttpMarker(url).also { openMarkers[url] = it }
    }

    internal fun finished(marker: HttpMarker) {
        openMarkers.remove(marker.url, marker)
        finishedMarkers.add(marker)
    }

    fun isIgnoredUrl(url: String): Boolean = ignoreUrls.any { it.containsMatchIn(url) }

    fun hasTrackingHeader(header: String?): Boolean = !header.isNullOrBlank()

    fun isMarked(url: String): Boolean = openMarkers.containsKey(url)

    /** The body length when the body is not content-encoded, else null (unknown). */
    fun decodedContentLength(response: Response): Long? =
        if (response.header("Content-Encoding") == null) response.body?.contentLength() else null

    fun logDebug(message: String) {
        Log.d(TAG, message)
    }

    fun logError(message: String) {
        Log.e(TAG, message)
    }
}
