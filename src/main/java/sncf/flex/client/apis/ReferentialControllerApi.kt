/*
 * Builds the GET request that looks up stops around a coordinate, sends it, and turns the reply
 * into a typed result or an exception. around calls aroundWithHttpInfo, which gets the method,
 * path, query and headers from aroundRequestConfig. aroundWithHttpInfo then adds default headers,
 * builds an OkHttp request against baseUrl, runs it synchronously and wraps the reply in an
 * ApiResponse subtype chosen by the status checks. around unwraps that wrapper: a success yields
 * the parsed AroundStopsResponseSuccess, and every other status becomes an exception. Each call
 * builds a fresh RequestConfig, and aroundWithHttpInfo fills default headers into it in place.
 */
package sncf.flex.client.apis

import com.squareup.moshi.adapter
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.nio.file.Files
import java.util.Locale
import okhttp3.FormBody
import okhttp3.Headers.Companion.headersOf
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.EMPTY_REQUEST
import sncf.flex.client.infrastructure.ApiClient
import sncf.flex.client.infrastructure.ApiResponse
import sncf.flex.client.infrastructure.ClientError
import sncf.flex.client.infrastructure.ClientException
import sncf.flex.client.infrastructure.Informational
import sncf.flex.client.infrastructure.Redirection
import sncf.flex.client.infrastructure.RequestConfig
import sncf.flex.client.infrastructure.RequestMethod
import sncf.flex.client.infrastructure.ResponseType
import sncf.flex.client.infrastructure.Serializer
import sncf.flex.client.infrastructure.ServerError
import sncf.flex.client.infrastructure.ServerException
import sncf.flex.client.infrastructure.Success
import sncf.flex.client.infrastructure.isClientError
import sncf.flex.client.infrastructure.isInformational
import sncf.flex.client.models.AroundStopsResponseSuccess

/**
 * basePath is handed to ApiClient unchanged; when no argument is given, the lazily read
 * defaultBasePath is used.
 */
class ReferentialControllerApi(basePath: kotlin.String = defaultBasePath) : ApiClient(basePath) {
    companion object {
        /**
         * JvmStatic also exposes the getter as a static method, so Java callers can reach it
         * without going through Companion.
         */
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("sncf.flex.client.baseUrl", "http://localhost")
        }
    }

    /**
     * Returns the stops around the given coordinates
     * @param latitude
     * @param longitude
     * @param distanceInKm  (optional)
     * @param distributorId  (optional)
     * @return AroundStopsResponseSuccess
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun around(latitude: kotlin.Double, longitude: kotlin.Double, distanceInKm: kotlin.Double?, distributorId: kotlin.String?) : AroundStopsResponseSuccess {
        // All network work and parsing happen in aroundWithHttpInfo; this method only maps the
        // wrapper it returns onto a return value or a thrown exception.
        val localVariableResponse = aroundWithHttpInfo(latitude = latitude, longitude = longitude, distanceInKm = distanceInKm, distributorId = distributorId)

        // The when has a branch for every ResponseType value, so each outcome either returns or
        // throws.
        when (localVariableResponse.responseType) {
            // An empty response body gives null data, and null cannot pass this cast to the
            // non-null type, so that case throws rather than returning.
            ResponseType.Success -> return (localVariableResponse as Success<*>).data as AroundStopsResponseSuccess
            // Informational and redirection replies carry no body here, so both become
            // UnsupportedOperationException instead of a result.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<*>
                // message.orEmpty() keeps "null" out of the text; a 404 with no message gives
                // "Client error : 404 " with a trailing space. The full response is attached for
                // callers that need the body or headers.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
                // Built the same way as the client error, but from the ServerError wrapper, which
                // is also what aroundWithHttpInfo returns for any status not caught by its earlier
                // checks.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
    * To obtain the request config of the operation around
    *
    * @param latitude
    * @param longitude
    * @param distanceInKm  (optional)
    * @param distributorId  (optional)
    * @return RequestConfig
    */
    fun aroundRequestConfig(latitude: kotlin.Double, longitude: kotlin.Double, distanceInKm: kotlin.Double?, distributorId: kotlin.String?) : RequestConfig<kotlin.Unit> {
        // The operation sends no body, which is why the config is typed RequestConfig<Unit>.
        val localVariableBody = null
        // Each key maps to a list so one name can carry several values; aroundWithHttpInfo adds
        // each value as a separate query parameter.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        // Doubles are turned into text through Kotlin's toString, so 48.85 becomes "48.85" and
        // 0.00001 becomes "1.0E-5".
        localVariableQuery["latitude"] = listOf("$latitude")
        localVariableQuery["longitude"] = listOf("$longitude")
        // Optional parameters are left out of the query entirely when null, rather than sent as
        // empty values, so the server applies its own defaults.
        if (distanceInKm != null) {
            localVariableQuery["distanceInKm"] = listOf("$distanceInKm")
        }
        if (distributorId != null) {
            localVariableQuery["distributorId"] = listOf("$distributorId")
        }
        // Only Accept is set here; aroundWithHttpInfo adds Content-Type later because it is
        // missing.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["Accept"] = "application/json"

        // The path keeps its leading slash here; aroundWithHttpInfo strips it before appending the
        // segments to the base URL.
        return RequestConfig(
            method = RequestMethod.GET,
            path = "/api/v1/referential/stops/around",
            query = localVariableQuery,
            headers = localVariableHeaders,
            body = localVariableBody,
        )
    }

    /**
     * Returns the stops around the given coordinates, together with the HTTP response details
     *
     * @param latitude
     * @param longitude
     * @param distanceInKm  (optional)
     * @param distributorId  (optional)
     * @return ApiResponse<AroundStopsResponseSuccess?>
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalStdlibApi::class)
    @Throws(IllegalStateException::class, IOException::class)
    fun aroundWithHttpInfo(latitude: kotlin.Double, longitude: kotlin.Double, distanceInKm: kotlin.Double?, distributorId: kotlin.String?) : ApiResponse<AroundStopsResponseSuccess?> {
        // The config built here is mutated further down as default headers are added, so it must
        // not be shared between calls.
        val localVariableConfig = aroundRequestConfig(latitude = latitude, longitude = longitude, distanceInKm = distanceInKm, distributorId = distributorId)

        // A baseUrl that OkHttp cannot parse as an HTTP or HTTPS URL fails fast here, before any
        // auth or request work.
        val httpUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")

        // updateAuthParams receives the config before the URL and headers are read from it, so
        // anything it puts into the query or headers is part of the request.
        updateAuthParams(localVariableConfig)

        val url = httpUrl.newBuilder()
            .addPathSegments(localVariableConfig.path.trimStart('/'))
            .apply {
                // addQueryParameter encodes each key and value, so a distributorId containing
                // spaces or "&" reaches the server as data rather than splitting the query.
                localVariableConfig.query.forEach { query ->
                    query.value.forEach { queryValue ->
                        addQueryParameter(query.key, queryValue)
                    }
                }
            }.build()

        // Fall back to JSON when no Content-Type or Accept header was given
        if (localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
            // aroundRequestConfig never sets Content-Type, so for this operation the value always
            // comes from this default.
            localVariableConfig.headers["Content-Type"] = "application/json"
        }
        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }
        val headers = localVariableConfig.headers

        // These checks run after the defaults above and confirm that both headers are present and
        // non-empty before they are read.
        if (headers["Content-Type"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Content-Type header. This is required.")
        }

        if (headers["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // Only the media type is kept, lowercased: "Application/JSON; charset=utf-8" becomes
        // "application/json", which the body branches below compare against.
        val contentType = (headers["Content-Type"] as String).substringBefore(";").lowercase(Locale.getDefault())

        // Picks the OkHttp method and, for methods that carry a body, encodes the config body
        // according to the content type computed above.
        val requestBuilder = when (localVariableConfig.method) {
            // The body encoders are tried in order: a File is streamed as is, multipart and
            // form-urlencoded expect a Map of names to values, and JSON-like types are serialised
            // with Moshi.
            RequestMethod.DELETE -> {
                val body: Any? = localVariableConfig.body
                Request.Builder().url(url).delete(
                    when {
                        // A File body is checked first, so it is sent raw even when the content
                        // type is multipart or JSON.
                        body is File -> body.asRequestBody(contentType.toMediaTypeOrNull())
                        // Each map entry becomes one form part; File values are sent as file parts
                        // and other values are sent as text.
                        contentType == "multipart/form-data" -> MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .apply {
                                // The body of a multipart request is a map of part names to values
                                (body as Map<String, Any?>).forEach { (name, value) ->
                                    if (value is File) {
                                        // The part header carries the field name and the file's
                                        // own name, for example form-data; name="doc";
                                        // filename="a.pdf".
                                        val partHeaders = headersOf(
                                            "Content-Disposition",
                                            "form-data; name=\"$name\"; filename=\"${value.name}\""
                                        )
                                        // guessContentTypeFromFile picks the part's media type
                                        // from the file; if that text cannot be parsed,
                                        // toMediaTypeOrNull yields null and the part is sent
                                        // without a media type.
                                        val fileMediaType = guessContentTypeFromFile(value).toMediaTypeOrNull()
                                        addPart(partHeaders, value.asRequestBody(fileMediaType))
                                    } else {
                                        val partHeaders = headersOf(
                                            "Content-Disposition",
                                            "form-data; name=\"$name\""
                                        )
                                        // Non-file values are sent as the string from
                                        // parameterToString, with a null media type, so the part
                                        // has no Content-Type of its own.
                                        addPart(partHeaders, parameterToString(value).toRequestBody(null))
                                    }
                                }
                            }.build()
                        // Each map entry becomes one name=value pair, using the same
                        // parameterToString conversion as the multipart parts.
                        contentType == "application/x-www-form-urlencoded" -> FormBody.Builder()
                            .apply {
                                (body as Map<String, Any?>).forEach { (name, value) ->
                                    add(name, parameterToString(value))
                                }
                            }.build()
                        // Matches any application/...json type, for example "application/json" or
                        // "application/vnd.api+json".
                        contentType.startsWith("application/") && contentType.endsWith("json") ->
                            if (body == null) {
                                EMPTY_REQUEST
                            } else {
                                // The body is serialised with the shared Moshi instance, and the
                                // request body keeps the original media type.
                                Serializer.moshi.adapter(Unit::class.java).toJson(body as Unit)
                                    .toRequestBody(contentType.toMediaTypeOrNull())
                            }
                        // XML is matched explicitly so it gets its own message; every other
                        // content type falls to the generic rejection below.
                        contentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                        else -> throw UnsupportedOperationException("requestBody currently only supports JSON body and File body.")
                    }
                )
            }
            // Request.Builder uses GET by default, so the builder carries no body even though a
            // Content-Type header is still added below. This is the branch aroundRequestConfig
            // selects.
            RequestMethod.GET -> Request.Builder().url(url)
            // head() sends no body, so the config body is not read.
            RequestMethod.HEAD -> Request.Builder().url(url).head()
            // Same body selection as the DELETE branch, passed to patch().
            RequestMethod.PATCH -> {
                val body: Any? = localVariableConfig.body
                Request.Builder().url(url).patch(
                    when {
                        body is File -> body.asRequestBody(contentType.toMediaTypeOrNull())
                        contentType == "multipart/form-data" -> MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .apply {
                                // The body of a multipart request is a map of part names to values
                                (body as Map<String, Any?>).forEach { (name, value) ->
                                    if (value is File) {
                                        val partHeaders = headersOf(
                                            "Content-Disposition",
                                            "form-data; name=\"$name\"; filename=\"${value.name}\""
                                        )
                                        val fileMediaType = guessContentTypeFromFile(value).toMediaTypeOrNull()
                                        addPart(partHeaders, value.asRequestBody(fileMediaType))
                                    } else {
                                        val partHeaders = headersOf(
                                            "Content-Disposition",
                                            "form-data; name=\"$name\""
                                        )
                                        addPart(partHeaders, parameterToString(value).toRequestBody(null))
                                    }
                                }
                            }.build()
                        contentType == "application/x-www-form-urlencoded" -> FormBody.Builder()
                            .apply {
                                (body as Map<String, Any?>).forEach { (name, value) ->
                                    add(name, parameterToString(value))
                                }
                            }.build()
                        contentType.startsWith("application/") && contentType.endsWith("json") ->
                            if (body == null) {
                                EMPTY_REQUEST
                            } else {
                                Serializer.moshi.adapter(Unit::class.java).toJson(body as Unit)
                                    .toRequestBody(contentType.toMediaTypeOrNull())
                            }
                        contentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                        else -> throw UnsupportedOperationException("requestBody currently only supports JSON body and File body.")
                    }
                )
            }
            // Same body selection as the DELETE branch, passed to put().
            RequestMethod.PUT -> {
                val body: Any? = localVariableConfig.body
                Request.Builder().url(url).put(
                    when {
                        body is File -> body.asRequestBody(contentType.toMediaTypeOrNull())
                        contentType == "multipart/form-data" -> MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .apply {
                                // The body of a multipart request is a map of part names to values
                                (body as Map<String, Any?>).forEach { (name, value) ->
                                    if (value is File) {
                                        val partHeaders = headersOf(
                                            "Content-Disposition",
                                            "form-data; name=\"$name\"; filename=\"${value.name}\""
                                        )
                                        val fileMediaType = guessContentTypeFromFile(value).toMediaTypeOrNull()
                                        addPart(partHeaders, value.asRequestBody(fileMediaType))
                                    } else {
                                        val partHeaders = headersOf(
                                            "Content-Disposition",
                                            "form-data; name=\"$name\""
                                        )
                                        addPart(partHeaders, parameterToString(value).toRequestBody(null))
                                    }
                                }
                            }.build()
                        contentType == "application/x-www-form-urlencoded" -> FormBody.Builder()
                            .apply {
                                (body as Map<String, Any?>).forEach { (name, value) ->
                                    add(name, parameterToString(value))
                                }
                            }.build()
                        contentType.startsWith("application/") && contentType.endsWith("json") ->
                            if (body == null) {
                                EMPTY_REQUEST
                            } else {
                                Serializer.moshi.adapter(Unit::class.java).toJson(body as Unit)
                                    .toRequestBody(contentType.toMediaTypeOrNull())
                            }
                        contentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                        else -> throw UnsupportedOperationException("requestBody currently only supports JSON body and File body.")
                    }
                )
            }
            // Same body selection as the DELETE branch, passed to post().
            RequestMethod.POST -> {
                val body: Any? = localVariableConfig.body
                Request.Builder().url(url).post(
                    when {
                        body is File -> body.asRequestBody(contentType.toMediaTypeOrNull())
                        contentType == "multipart/form-data" -> MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .apply {
                                // The body of a multipart request is a map of part names to values
                                (body as Map<String, Any?>).forEach { (name, value) ->
                                    if (value is File) {
                                        val partHeaders = headersOf(
                                            "Content-Disposition",
                                            "form-data; name=\"$name\"; filename=\"${value.name}\""
                                        )
                                        val fileMediaType = guessContentTypeFromFile(value).toMediaTypeOrNull()
                                        addPart(partHeaders, value.asRequestBody(fileMediaType))
                                    } else {
                                        val partHeaders = headersOf(
                                            "Content-Disposition",
                                            "form-data; name=\"$name\""
                                        )
                                        addPart(partHeaders, parameterToString(value).toRequestBody(null))
                                    }
                                }
                            }.build()
                        contentType == "application/x-www-form-urlencoded" -> FormBody.Builder()
                            .apply {
                                (body as Map<String, Any?>).forEach { (name, value) ->
                                    add(name, parameterToString(value))
                                }
                            }.build()
                        contentType.startsWith("application/") && contentType.endsWith("json") ->
                            if (body == null) {
                                EMPTY_REQUEST
                            } else {
                                Serializer.moshi.adapter(Unit::class.java).toJson(body as Unit)
                                    .toRequestBody(contentType.toMediaTypeOrNull())
                            }
                        contentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                        else -> throw UnsupportedOperationException("requestBody currently only supports JSON body and File body.")
                    }
                )
            }
            // OkHttp allows OPTIONS with a null body, so no body encoding is done.
            RequestMethod.OPTIONS -> Request.Builder().url(url).method("OPTIONS", null)
        }
        // addHeader appends and does not replace, so every entry in the map, including the
        // defaults added above, is sent once.
        for ((key, value) in headers) {
            requestBuilder.addHeader(key, value)
        }
        val request = requestBuilder.build()

        // execute() blocks the calling thread until the reply arrives; connection failures surface
        // as IOException, as declared on the method.
        val response = client.newCall(request).execute()
        // This reads the reply's Content-Type, not the Accept header that was sent, using the same
        // strip-and-lowercase rule as the request side; it stays null when the server sends no
        // Content-Type.
        val accept = response.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.getDefault())

        // The checks are ordered, and the first match wins; any status not matched by the earlier
        // checks becomes a ServerError.
        return when {
            // A redirect is reported with its code and headers only; the body is neither read nor
            // kept.
            response.isRedirect -> Redirection(
                response.code,
                response.headers.toMultimap()
            )
            response.isInformational() -> Informational(
                response.message,
                response.code,
                response.headers.toMultimap()
            )
            // Success keeps the status and headers alongside the parsed data so callers of
            // aroundWithHttpInfo can inspect them.
            response.isSuccessful -> {
                val responseBody = response.body
                // Data stays null when there is no body object or when the body text is empty, so
                // a 204 reply still counts as Success.
                val data: AroundStopsResponseSuccess? = if (responseBody == null) {
                    null
                } else {
                    // string() reads the whole body into memory and closes it, so the body cannot
                    // be read a second time later.
                    val bodyContent = responseBody.string()
                    if (bodyContent.isEmpty()) {
                        null
                    } else if ((AroundStopsResponseSuccess::class.java as Class<*>) == File::class.java) {
                        // A file response is written to a temporary file
                        val file = Files.createTempFile(null, null).toFile()
                        // The temporary file is removed when the JVM exits, not when the caller is
                        // done with it.
                        file.deleteOnExit()
                        // The body is written back out as text, so the file holds the decoded
                        // string rather than the raw response bytes.
                        val writer = BufferedWriter(FileWriter(file))
                        writer.write(bodyContent)
                        writer.close()
                        file as AroundStopsResponseSuccess
                    } else {
                        // A JSON-like or missing response Content-Type is parsed; any other type,
                        // such as "text/html", is rejected instead of being handed to Moshi.
                        if (accept != null && !(accept.startsWith("application/") && accept.endsWith("json"))) {
                            throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                        }
                        // Moshi returns null for a body of the JSON literal null, which then
                        // yields Success with null data.
                        Serializer.moshi.adapter<AroundStopsResponseSuccess?>().fromJson(bodyContent)
                    }
                }
                // Status and headers are copied through toMultimap, so repeated headers keep every
                // value.
                Success(
                    data,
                    response.code,
                    response.headers.toMultimap()
                )
            }
            // Error replies keep the raw body text rather than a parsed model, so callers can read
            // the server's error payload from the thrown exception.
            response.isClientError() -> ClientError(
                response.message,
                response.body?.string(),
                response.code,
                response.headers.toMultimap()
            )
            else -> ServerError(
                response.message,
                response.body?.string(),
                response.code,
                response.headers.toMultimap()
            )
        }
    }

}
