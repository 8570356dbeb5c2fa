package sncf.flex.client.infrastructure

import java.io.File
import java.net.URLConnection
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * A zero-length array has no content to change, so this one instance can be shared by every
 * request sent without a body.
 */
val EMPTY_REQUEST: RequestBody = ByteArray(0).toRequestBody()

/**
 * Base of the controller APIs: each one sends its requests to baseUrl through the shared client.
 */
open class ApiClient(val baseUrl: String) {
    companion object {
        /**
         * Shared by every API. Interceptors added here (TripManager.setCorrelationId) apply to the
         * calls made after them, because client is built from it on each read.
         */
        @JvmStatic
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()

        @JvmStatic
        val client: OkHttpClient
            get() = builder.build()

        private var accessToken: String? = null

        /**
         * The token is sent as a bearer Authorization header on every later request.
         */
        @JvmStatic
        fun setAccessToken(token: String) {
            accessToken = token
        }
    }

    protected fun <T> updateAuthParams(requestConfig: RequestConfig<T>) {
        accessToken?.let { requestConfig.headers["Authorization"] = "Bearer $it" }
    }

    protected fun guessContentTypeFromFile(file: File): String =
        URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"

    /**
     * A list becomes its values joined by commas, null an empty text.
     */
    protected fun parameterToString(value: Any?): String = when (value) {
        null -> ""
        is Iterable<*> -> value.joinToString(",")
        else -> value.toString()
    }

    /**
     * Sends requestConfig as JSON to baseUrl and sorts the answer by status; the body of a
     * success is read as responseClass.
     */
    protected fun <I, O> request(requestConfig: RequestConfig<I>, responseClass: Class<O>): ApiResponse<O?> {
        val httpUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")
        updateAuthParams(requestConfig)
        val url = httpUrl.newBuilder()
            .addPathSegments(requestConfig.path.trimStart('/'))
            .apply {
                for ((name, values) in requestConfig.query) {
                    values.forEach { addQueryParameter(name, it) }
                }
            }.build()
        requestConfig.headers.putIfAbsent("Content-Type", "application/json")
        requestConfig.headers.putIfAbsent("Accept", "application/json")
        val body = requestConfig.body?.let {
            Serializer.moshi.adapter<Any>(it.javaClass).toJson(it)
                .toRequestBody(requestConfig.headers["Content-Type"]?.toMediaTypeOrNull())
        } ?: EMPTY_REQUEST
        val method = requestConfig.method
        val requestBuilder = Request.Builder().url(url).method(
            method.name,
            if (method == RequestMethod.GET || method == RequestMethod.HEAD) null else body
        )
        requestConfig.headers.forEach { (name, value) -> requestBuilder.addHeader(name, value) }
        client.newCall(requestBuilder.build()).execute().use { response ->
            val headers = response.headers.toMultimap()
            return when {
                response.isRedirect -> Redirection(response.code, headers)
                response.isInformational() -> Informational(response.message, response.code, headers)
                response.isSuccessful -> Success(
                    response.body?.string()?.takeIf { it.isNotEmpty() }?.let {
                        Serializer.moshi.adapter(responseClass).fromJson(it)
                    },
                    response.code,
                    headers
                )
                response.isClientError() -> ClientError(response.message, response.body?.string(), response.code, headers)
                else -> ServerError(response.message, response.body?.string(), response.code, headers)
            }
        }
    }

    /**
     * The data of a success; any other answer is thrown as the controller APIs do.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <O> responseData(response: ApiResponse<O?>): O = when (response.responseType) {
        ResponseType.Success -> (response as Success<*>).data as O
        ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
        ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
        ResponseType.ClientError -> {
            val error = response as ClientError<*>
            throw ClientException("Client error : ${error.statusCode} ${error.message.orEmpty()}", error.statusCode, response)
        }
        ResponseType.ServerError -> {
            val error = response as ServerError<*>
            throw ServerException("Server error : ${error.statusCode} ${error.message.orEmpty()}", error.statusCode, response)
        }
    }
}

fun Response.isInformational(): Boolean = code in 100..199

fun Response.isClientError(): Boolean = code in 400..499
