package com.melrodex.keypleremote.api

import com.melrodex.calypso.api.buildDefaultHttpClient
import com.melrodex.calypsotools.metadata.CodecError
import com.melrodex.calypsotools.metadata.ErrorCode
import com.melrodex.keypleremote.MessageDto
import com.melrodex.logger.Logger
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.runBlocking

class KeypleClient(serviceUrl: String, debugLog: Boolean) {
  val serviceUrl: String = serviceUrl
  var basicAuth: String? = null
  val httpClient: HttpClient = buildDefaultHttpClient(debugLog)

  /**
   * Constructs a KeypleClient with basic authentication.
   *
   * @param _serviceUrl The URL of the service to connect to.
   * @param _debugLog Indicates whether debug logging should be enabled.
   * @param _basicAuth The basic authentication credentials, sent Base64-encoded.
   */
  constructor(
      _serviceUrl: String,
      _debugLog: Boolean,
      _basicAuth: String
  ) : this(_serviceUrl, _debugLog) {
    basicAuth = _basicAuth
  }

  /**
   * Sends a suspend HTTP POST request to the service URL.
   *
   * @param messageDto The [MessageDto] object to send in the request body.
   * @return The [Response] object containing either a [MessageDto] on success or an [Exception] on
   *   error.
   */
  @OptIn(ExperimentalEncodingApi::class)
  suspend fun remoteKeypleAction(messageDto: MessageDto): Response<MessageDto> {
    return try {
      val response =
          httpClient.request(serviceUrl) {
            headers {
              append(HttpHeaders.ContentType, "application/json")
              if (basicAuth != null) {
                append(
                    HttpHeaders.Authorization,
                    "Basic " + Base64.encode(basicAuth!!.encodeToByteArray()))
              }
            }
            setBody(messageDto)
            method = HttpMethod.Post
          }
      // The service answers with a list, and only its first element is used. An empty list throws
      // here and is returned as Response.Error.
      Response.Success(response.body<List<MessageDto>>()[0])
    } catch (e: Exception) {
      // Any failure, whether network, HTTP or deserialization, is returned rather than thrown.
      Response.Error(e)
    }
  }

  /**
   * Sends a synchronous POST request to the service URL with the given [MessageDto].
   *
   * @param message The [MessageDto] object to send in the request body.
   * @return The [MessageDto] received from the service or null if [message] is null.
   * @throws CodecError If an error occurred during sending the request.
   */
  fun sendKeypleRequest(message: MessageDto?): MessageDto? {

    // Blocks the calling thread until the response arrives, so keep it off threads that must stay
    // responsive.
    return runBlocking {
      // A null message returns null without any network call.
      return@runBlocking message?.let { request ->
        when (val response = remoteKeypleAction(request)) {
          is Response.Success -> {
            Logger.d("KeypleClient", "success sending request")
            response.data
          }

          is Response.Error -> {
            Logger.d("KeypleClient", "failed sending request ${response.exception}")
            // The original exception survives only as text in the CodecError message.
            throw CodecError(ErrorCode.NETWORK_ERROR, "Failed sending request ${response.exception}")
          }
        }
      }
    }
  }

  companion object {
    const val TAG = "KeypleApi"
  }
}
