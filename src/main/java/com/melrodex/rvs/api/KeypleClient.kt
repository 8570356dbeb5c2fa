/*
 * Posts a JSON message to a fixed service URL and returns the first message of the JSON list sent
 * back. remoteKeypleAction suspends and wraps any exception in Response.Error. sendKeypleRequest
 * blocks on that call and turns an error into a WaycardError with NETWORK_ERROR. A Basic
 * Authorization header is added only when basicAuth is set.
 */
package com.melrodex.rvs.api

import com.melrodex.calypso.api.buildDefaultHttpClient
import com.melrodex.calypso.nfcreader.ErrorCode
import com.melrodex.calypso.nfcreader.WaycardError
import com.melrodex.logger.Logger
import com.melrodex.rvs.MessageDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpHeaders
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.runBlocking

class KeypleClient(
    val serviceUrl: String,
    debugLog: Boolean
) {
    /**
     * Built once per instance and reused for every request.
     */
    val httpClient: HttpClient = buildDefaultHttpClient(debugLog)
    /**
     * Raw credential string that is Base64-encoded on each request; null means no Authorization
     * header is sent.
     */
    var basicAuth: String? = null

    constructor(_serviceUrl: String, _debugLog: Boolean, _basicAuth: String): this(_serviceUrl, _debugLog) {
        basicAuth = _basicAuth
    }

    @OptIn(ExperimentalEncodingApi::class)
    suspend fun remoteKeypleAction(messageDto: MessageDto?): Response<MessageDto> {
        return try {
            val response = httpClient.post {
                url(serviceUrl)
                headers {
                    append(HttpHeaders.ContentType, "application/json")
                    if (basicAuth != null)
                        // encodeToByteArray gives the UTF-8 bytes of the whole string, which are
                        // Base64-encoded as they are, without being split or checked.
                        append(HttpHeaders.Authorization, "Basic ${Base64.encode(basicAuth!!.encodeToByteArray())}")
                }
                setBody(messageDto)
            }
            // The reply must be a JSON list. An empty list makes index 0 throw, and that exception
            // is caught below and returned as Error. Any extra elements are ignored.
            val apiResponse = response.body<List<MessageDto>>()
            Response.Success<MessageDto>(apiResponse[0]) // convert the list in single message
        } catch (ex: Exception) {
            Response.Error(ex)
        }
    }

    fun sendKeypleRequest(message: MessageDto?): MessageDto? {
        // A null message sends nothing and returns null.
        message ?: return null

        // Blocks the caller's thread until the HTTP exchange finishes.
        val dto: MessageDto? = runBlocking {
            when (val resp: Response<MessageDto> = remoteKeypleAction(message)){
                is Response.Error -> {
                    Logger.d("KeypleClient", "failed sending request ${resp.exception}")
                    // Throws instead of returning null, so callers see a network failure as an
                    // exception.
                    throw WaycardError(ErrorCode.NETWORK_ERROR, "Failed sending request ${resp.exception}")
                }
                is Response.Success -> {
                    Logger.d("KeypleClient", "success sending request")
                    resp.data
                }
            }
        }
        return dto
    }
    companion object {
        const val TAG = "KeypleApi"
    }
}
