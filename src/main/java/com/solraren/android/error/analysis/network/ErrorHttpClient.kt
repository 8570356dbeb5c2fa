/*
 * Wraps the eight HttpClient.execute signatures so that each request can be timed and reported as
 * a network event. Each public @JvmStatic entry point reads the ErrorAnalysis singleton. When it
 * is disabled, the entry point calls the client directly with the same arguments; otherwise it
 * forwards to a sibling overload that takes the ErrorAnalysis explicitly. Each sibling fills a
 * fresh NetworkEventBuilder with the URL, method and start time. The handler-based siblings then
 * wrap the caller's ResponseHandler in InstrumentApacheHttpResponseHandler, which finishes and
 * sends the event, while those returning HttpResponse finish and send it themselves once the
 * response arrives.
 */
package com.solraren.android.error.analysis.network

import com.solraren.android.common.error.analysis.NetworkEventBuilder
import com.solraren.android.error.analysis.ErrorAnalysis
import java.io.IOException
import kotlin.jvm.JvmStatic
import org.apache.http.HttpHost
import org.apache.http.HttpRequest
import org.apache.http.HttpResponse
import org.apache.http.client.HttpClient
import org.apache.http.client.ResponseHandler
import org.apache.http.client.methods.HttpUriRequest
import org.apache.http.protocol.HttpContext

@Suppress("unused")
object ErrorHttpClient {
    @JvmStatic
    fun <T> execute(
        client: HttpClient,
        target: HttpHost,
        request: HttpRequest,
        responseHandler: ResponseHandler<out T>
    ): T {
        // The enabled flag is read once, when the call starts, so toggling it mid-request does not
        // change which path that request takes.
        val errorAnalysis = ErrorAnalysis.getInstance()
        return if (errorAnalysis.isEnabled) {
            execute(client, target, request, responseHandler, errorAnalysis)
        } else {
            client.execute(target, request, responseHandler)
        }
    }

    /**
     * With a ResponseHandler, the client passes the response to the handler and returns only the
     * handler's result, so no HttpResponse is available here and the event is completed inside the
     * wrapping handler instead.
     */
    fun <T> execute(
        client: HttpClient,
        target: HttpHost,
        request: HttpRequest,
        responseHandler: ResponseHandler<out T>,
        errorAnalysis: ErrorAnalysis
    ): T {
        // A new builder per call keeps the timing and status of concurrent requests apart; it is
        // shared only with the handler created below.
        val builder: NetworkEventBuilder = NetworkEventBuilder()
        try {
            // The URL is the string from HttpHost.toURI (scheme, host and, if set, port) followed
            // by the request-line URI, so a request line "GET /items?id=3" appends "/items?id=3"
            // to that host string; the method comes from the same request line.
            builder.setUrl(target.toURI() + request.requestLine.uri)
                .setHttpMethod(request.requestLine.method)
            // The start time is taken after the URL and method are set and just before execute, so
            // it covers only the client call.
            builder.setRequestStartTimeMillis(System.currentTimeMillis())
            return client.execute(
                target,
                request,
                InstrumentApacheHttpResponseHandler(responseHandler, builder, errorAnalysis)
            )
        } catch (e: IOException) {
            // An IOException from connecting, sending or the handler still gets a completion time,
            // and is then rethrown unchanged; other exception types pass through without this
            // timestamp.
            builder.setTimeToResponseCompletedMillis(System.currentTimeMillis())
            throw e
        }
    }

    /**
     * Same as the three-argument host overload, but the optional HttpContext is passed through
     * unchanged on both the disabled and the instrumented path.
     */
    @JvmStatic
    fun <T> execute(
        client: HttpClient,
        target: HttpHost,
        request: HttpRequest,
        responseHandler: ResponseHandler<out T>,
        context: HttpContext?
    ): T {
        val errorAnalysis = ErrorAnalysis.getInstance()
        return if (errorAnalysis.isEnabled) {
            execute(client, target, request, responseHandler, context, errorAnalysis)
        } else {
            client.execute(target, request, responseHandler, context)
        }
    }

    /**
     * A null context is handed to the client as is; otherwise this matches the context-free
     * instrumented host overload.
     */
    fun <T> execute(
        client: HttpClient,
        target: HttpHost,
        request: HttpRequest,
        responseHandler: ResponseHandler<out T>,
        context: HttpContext?,
        errorAnalysis: ErrorAnalysis
    ): T {
        val builder: NetworkEventBuilder = NetworkEventBuilder()
        try {
            builder.setUrl(target.toURI() + request.requestLine.uri)
                .setHttpMethod(request.requestLine.method)
            builder.setRequestStartTimeMillis(System.currentTimeMillis())
            return client.execute(
                target,
                request,
                InstrumentApacheHttpResponseHandler(responseHandler, builder, errorAnalysis),
                context
            )
        } catch (e: IOException) {
            builder.setTimeToResponseCompletedMillis(System.currentTimeMillis())
            throw e
        }
    }

    /**
     * Here the handler is typed ResponseHandler<T> rather than the out-projected form used by the
     * HttpHost overloads.
     */
    @JvmStatic
    fun <T> execute(
        client: HttpClient,
        request: HttpUriRequest,
        responseHandler: ResponseHandler<T>
    ): T {
        val errorAnalysis = ErrorAnalysis.getInstance()
        return if (errorAnalysis.isEnabled) {
            execute(client, request, responseHandler, errorAnalysis)
        } else {
            client.execute(request, responseHandler)
        }
    }

    fun <T> execute(
        client: HttpClient,
        request: HttpUriRequest,
        responseHandler: ResponseHandler<T>,
        errorAnalysis: ErrorAnalysis
    ): T {
        val builder: NetworkEventBuilder = NetworkEventBuilder()
        try {
            // An HttpUriRequest already carries a full URI, so its string form and method are used
            // directly, with no host prefix.
            builder.setUrl(request.uri.toString()).setHttpMethod(request.method)
            builder.setRequestStartTimeMillis(System.currentTimeMillis())
            return client.execute(
                request,
                InstrumentApacheHttpResponseHandler(responseHandler, builder, errorAnalysis)
            )
        } catch (e: IOException) {
            builder.setTimeToResponseCompletedMillis(System.currentTimeMillis())
            throw e
        }
    }

    @JvmStatic
    fun <T> execute(
        client: HttpClient,
        request: HttpUriRequest,
        responseHandler: ResponseHandler<T>,
        context: HttpContext?
    ): T {
        val errorAnalysis = ErrorAnalysis.getInstance()
        return if (errorAnalysis.isEnabled) {
            execute(client, request, responseHandler, context, errorAnalysis)
        } else {
            client.execute(request, responseHandler, context)
        }
    }

    fun <T> execute(
        client: HttpClient,
        request: HttpUriRequest,
        responseHandler: ResponseHandler<T>,
        context: HttpContext?,
        errorAnalysis: ErrorAnalysis
    ): T {
        val builder: NetworkEventBuilder = NetworkEventBuilder()
        try {
            builder.setUrl(request.uri.toString()).setHttpMethod(request.method)
            builder.setRequestStartTimeMillis(System.currentTimeMillis())
            return client.execute(
                request,
                InstrumentApacheHttpResponseHandler(responseHandler, builder, errorAnalysis),
                context
            )
        } catch (e: IOException) {
            builder.setTimeToResponseCompletedMillis(System.currentTimeMillis())
            throw e
        }
    }

    /**
     * This entry point returns the raw HttpResponse; with no handler to hook into, the
     * instrumented overload finishes and sends the event itself.
     */
    @JvmStatic
    fun execute(
        client: HttpClient,
        target: HttpHost,
        request: HttpRequest
    ): HttpResponse {
        val errorAnalysis = ErrorAnalysis.getInstance()
        return if (errorAnalysis.isEnabled) {
            execute(client, target, request, errorAnalysis)
        } else {
            client.execute(target, request)
        }
    }

    fun execute(
        client: HttpClient,
        target: HttpHost,
        request: HttpRequest,
        errorAnalysis: ErrorAnalysis
    ): HttpResponse {
        val builder: NetworkEventBuilder = NetworkEventBuilder()
        try {
            builder.setUrl(target.toURI() + request.requestLine.uri)
                .setHttpMethod(request.requestLine.method)
            builder.setRequestStartTimeMillis(System.currentTimeMillis())
            // Completion is stamped as soon as execute returns the response, which is before the
            // caller reads any entity from it.
            val response = client.execute(target, request)
            builder.setTimeToResponseCompletedMillis(System.currentTimeMillis())
            // The status code comes from the response status line, such as 404 or 200, and is
            // recorded whatever its value.
            builder.setHttpResponseCode(response.statusLine.statusCode)

            // build() may yield null; in that case nothing is sent and the response is still
            // returned to the caller.
            val networkEvent = builder.build()
            if (networkEvent != null) {
                errorAnalysis.sendEvent(networkEvent)
            }
            return response
        } catch (e: IOException) {
            // If execute or the status-line read throws an IOException, the completion time is set
            // and the same exception propagates; a RuntimeException skips this block entirely.
            builder.setTimeToResponseCompletedMillis(System.currentTimeMillis())
            throw e
        }
    }

    @JvmStatic
    fun execute(
        client: HttpClient,
        target: HttpHost,
        request: HttpRequest,
        context: HttpContext?
    ): HttpResponse {
        val errorAnalysis = ErrorAnalysis.getInstance()
        return if (errorAnalysis.isEnabled) {
            execute(client, target, request, context, errorAnalysis)
        } else {
            client.execute(target, request, context)
        }
    }

    fun execute(
        client: HttpClient,
        target: HttpHost,
        request: HttpRequest,
        context: HttpContext?,
        errorAnalysis: ErrorAnalysis
    ): HttpResponse {
        val builder: NetworkEventBuilder = NetworkEventBuilder()
        try {
            builder.setUrl(target.toURI() + request.requestLine.uri)
                .setHttpMethod(request.requestLine.method)
            builder.setRequestStartTimeMillis(System.currentTimeMillis())
            val response = client.execute(target, request, context)
            builder.setTimeToResponseCompletedMillis(System.currentTimeMillis())
            builder.setHttpResponseCode(response.statusLine.statusCode)

            val networkEvent = builder.build()
            if (networkEvent != null) {
                errorAnalysis.sendEvent(networkEvent)
            }
            return response
        } catch (e: IOException) {
            builder.setTimeToResponseCompletedMillis(System.currentTimeMillis())
            throw e
        }
    }

    /**
     * This is the simplest form: a bare HttpUriRequest with neither a handler nor a context.
     */
    @JvmStatic
    fun execute(
        client: HttpClient,
        request: HttpUriRequest
    ): HttpResponse {
        val errorAnalysis = ErrorAnalysis.getInstance()
        return if (errorAnalysis.isEnabled) {
            execute(client, request, errorAnalysis)
        } else {
            client.execute(request)
        }
    }

    fun execute(
        client: HttpClient,
        request: HttpUriRequest,
        errorAnalysis: ErrorAnalysis
    ): HttpResponse {
        val builder: NetworkEventBuilder = NetworkEventBuilder()
        try {
            builder.setUrl(request.uri.toString()).setHttpMethod(request.method)
            builder.setRequestStartTimeMillis(System.currentTimeMillis())
            val response = client.execute(request)
            builder.setTimeToResponseCompletedMillis(System.currentTimeMillis())
            builder.setHttpResponseCode(response.statusLine.statusCode)

            val networkEvent = builder.build()
            if (networkEvent != null) {
                errorAnalysis.sendEvent(networkEvent)
            }
            return response
        } catch (e: IOException) {
            builder.setTimeToResponseCompletedMillis(System.currentTimeMillis())
            throw e
        }
    }

    @JvmStatic
    fun execute(
        client: HttpClient,
        request: HttpUriRequest,
        context: HttpContext?
    ): HttpResponse {
        val errorAnalysis = ErrorAnalysis.getInstance()
        return if (errorAnalysis.isEnabled) {
            execute(client, request, context, errorAnalysis)
        } else {
            client.execute(request, context)
        }
    }

    /**
     * Unlike the other instrumented overloads, this one accepts a nullable ErrorAnalysis; its
     * public wrapper passes the instance it has just checked for isEnabled.
     */
    fun execute(
        client: HttpClient,
        request: HttpUriRequest,
        context: HttpContext?,
        errorAnalysis: ErrorAnalysis?
    ): HttpResponse {
        val builder: NetworkEventBuilder = NetworkEventBuilder()
        try {
            builder.setUrl(request.uri.toString()).setHttpMethod(request.method)
            builder.setRequestStartTimeMillis(System.currentTimeMillis())
            val response = client.execute(request, context)
            builder.setTimeToResponseCompletedMillis(System.currentTimeMillis())
            builder.setHttpResponseCode(response.statusLine.statusCode)

            val networkEvent = builder.build()
            // Sending needs both a built event and an ErrorAnalysis. With a null errorAnalysis,
            // the request is still timed and the response returned normally.
            if (networkEvent != null && errorAnalysis != null) {
                errorAnalysis.sendEvent(networkEvent)
            }
            return response
        } catch (e: IOException) {
            builder.setTimeToResponseCompletedMillis(System.currentTimeMillis())
            throw e
        }
    }
}
