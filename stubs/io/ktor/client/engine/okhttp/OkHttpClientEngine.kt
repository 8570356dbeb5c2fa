// Stand-in for the engine class of ktor-client-okhttp, which can't be added: the project ships its
// own io.ktor.client.engine.okhttp (OkHttpConfig, OkHttpEngine) in that library's place. It runs
// each Ktor 2 request through an OkHttpClient built from OkHttpConfig.config, buffering bodies.
package io.ktor.client.engine.okhttp

import io.ktor.client.engine.HttpClientEngineBase
import io.ktor.client.engine.HttpClientEngineCapability
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.engine.callContext
import io.ktor.client.engine.mergeHeaders
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.util.InternalAPI
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.readBytes
import io.ktor.utils.io.readRemaining
import io.ktor.utils.io.writer
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers as OkHeaders
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import io.ktor.http.Headers as KtorHeaders

class OkHttpClientEngine(override val config: OkHttpConfig) : HttpClientEngineBase("ktor-okhttp") {

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder().apply(config.config).build()
    }

    /**
     * Only HttpTimeout is offered; Ktor's own OkHttp engine also supports WebSockets.
     */
    override val supportedCapabilities: Set<HttpClientEngineCapability<*>> = setOf(HttpTimeout)

    /** The client with the request's HttpTimeout settings, when it has any. */
    private fun clientFor(data: HttpRequestData): OkHttpClient {
        val timeout = data.getCapabilityOrNull(HttpTimeout) ?: return client
        // A timeout of Int.MAX_VALUE ms or more, such as HttpTimeout's infinite one, is skipped,
        // so the client's own setting stays (10 s for connect, read and write by OkHttp's
        // default); Ktor's engine turns an infinite timeout into 0, which OkHttp reads as no
        // timeout.
        fun ms(value: Long?) = value?.takeIf { it < Int.MAX_VALUE }
        return client.newBuilder().apply {
            ms(timeout.connectTimeoutMillis)?.let { connectTimeout(it, TimeUnit.MILLISECONDS) }
            ms(timeout.socketTimeoutMillis)?.let { readTimeout(it, TimeUnit.MILLISECONDS); writeTimeout(it, TimeUnit.MILLISECONDS) }
            ms(timeout.requestTimeoutMillis)?.let { callTimeout(it, TimeUnit.MILLISECONDS) }
        }.build()
    }

    @OptIn(InternalAPI::class)
    override suspend fun execute(data: HttpRequestData): HttpResponseData {
        val callContext = callContext()
        val requestTime = GMTDate()
        val headers = OkHeaders.Builder()
        mergeHeaders(data.headers, data.body) { key, value ->
            if (key != HttpHeaders.ContentLength) headers.add(key, value)
        }
        val request = Request.Builder()
            .url(data.url.toString())
            .headers(headers.build())
            .method(data.method.value, requestBody(data.method, data.body, CoroutineScope(callContext)))
            .build()
        val call = clientFor(data).newCall(request)
        val response = suspendCancellableCoroutine<Response> { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) = continuation.resumeWithException(e)
                override fun onResponse(call: Call, response: Response) = continuation.resume(response)
            })
        }
        // The whole body is read into memory before the response is returned, where Ktor's engine
        // hands it on as a stream.
        val bytes = withContext(dispatcher) { response.use { it.body?.bytes() ?: ByteArray(0) } }
        val responseHeaders = KtorHeaders.build {
            response.headers.forEach { (name, value) -> append(name, value) }
        }
        return HttpResponseData(
            HttpStatusCode(response.code, response.message),
            requestTime,
            responseHeaders,
            protocolVersion(response.protocol),
            ByteReadChannel(bytes),
            callContext
        )
    }

    private suspend fun requestBody(method: HttpMethod, body: OutgoingContent, scope: CoroutineScope): RequestBody? {
        val type = body.contentType?.toString()?.toMediaTypeOrNull()
        val bytes = when (body) {
            is OutgoingContent.ByteArrayContent -> body.bytes()
            is OutgoingContent.ReadChannelContent -> body.readFrom().readRemaining().readBytes()
            is OutgoingContent.WriteChannelContent ->
                scope.writer { body.writeTo(channel) }.channel.readRemaining().readBytes()
            is OutgoingContent.NoContent -> null
            else -> throw UnsupportedOperationException("Unsupported body $body")
        }
        return when {
            bytes != null -> bytes.toRequestBody(type)
            method == HttpMethod.Post || method == HttpMethod.Put || method == HttpMethod.Patch -> ByteArray(0).toRequestBody(type)
            else -> null
        }
    }

    private fun protocolVersion(protocol: Protocol): HttpProtocolVersion = when (protocol) {
        Protocol.HTTP_1_0 -> HttpProtocolVersion.HTTP_1_0
        Protocol.HTTP_2, Protocol.H2_PRIOR_KNOWLEDGE -> HttpProtocolVersion.HTTP_2_0
        Protocol.SPDY_3 -> HttpProtocolVersion.SPDY_3
        Protocol.QUIC -> HttpProtocolVersion.QUIC
        else -> HttpProtocolVersion.HTTP_1_1
    }
}
