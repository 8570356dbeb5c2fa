/*
 * Sends user position events to a remote HTTP service and returns the parsed JSON reply. Each of
 * the two operations has three layers: a request-config builder that fixes method, path, headers
 * and body; a WithHttpInfo method that turns that config into an OkHttp request, runs it
 * synchronously and wraps the response in an ApiResponse subtype; and a plain method that returns
 * the success payload or throws. The only state shared between calls is the base URL and the
 * client inherited from ApiClient. The deprecated positions operation puts user and trip ids in
 * the path, while putPositions uses a fixed path.
 */
package sncf.flex.client.apis

import com.squareup.moshi.adapter
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.util.Locale
import kotlin.io.path.createTempFile
import kotlin.reflect.typeOf
import okhttp3.FormBody
import okhttp3.Headers.Companion.headersOf
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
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
import sncf.flex.client.models.PushPositionsResponseSuccess
import sncf.flex.client.models.UserPositionLocationEventRequestModel

/**
 * The basePath argument goes to ApiClient, and both WithHttpInfo methods parse the inherited
 * baseUrl on every call, so a bad base URL only shows up when a request is made.
 */
class UserPositionControllerApi(basePath: kotlin.String = defaultBasePath) : ApiClient(basePath) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("sncf.flex.client.baseUrl", "http://localhost")
        }
    }

    /**
     * To obtain the request config of the operation positions
     *
     * @return RequestConfig
     */
    @Deprecated("This operation is deprecated.")
    fun positionsRequestConfig(userId: kotlin.String, tripId: kotlin.String, userPositionLocationEventRequestModel: UserPositionLocationEventRequestModel) : RequestConfig<UserPositionLocationEventRequestModel> {
        val localVariableBody = userPositionLocationEventRequestModel
        // The query map stays empty for this operation, so the query loop in positionsWithHttpInfo
        // adds no parameters.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String,String> = mutableMapOf()
        // Both negotiation headers are fixed to JSON here, which sends the body through the JSON
        // branch of the body builder.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // The ids are inserted unescaped; for example userId "u1" and tripId "t9" give
        // "/api/v1/users/u1/trips/t9/positions". An id containing '/' therefore becomes extra path
        // segments once addPathSegments splits the path.
        return RequestConfig(
            method = RequestMethod.PUT,
            path = "/api/v1/users/{userId}/trips/{tripId}/positions".replace("{"+"userId"+"}", "$userId").replace("{"+"tripId"+"}", "$tripId"),
            query = localVariableQuery,
            headers = localVariableHeaders,
            body = localVariableBody
        )
    }

    /**
     * put user location event
     *
     * @return PushPositionsResponseSuccess
     */
    @Deprecated("This operation is deprecated.")
    fun positions(userId: kotlin.String, tripId: kotlin.String, userPositionLocationEventRequestModel: UserPositionLocationEventRequestModel) : PushPositionsResponseSuccess {
        // Any network IOException from the call below propagates unchanged, since only the
        // response type is inspected here.
        var localVarResponse = positionsWithHttpInfo(userId = userId, tripId = tripId, userPositionLocationEventRequestModel = userPositionLocationEventRequestModel)

        return when (localVarResponse.responseType) {
            // An absent or empty response body yields null data, and the cast to the non-null
            // PushPositionsResponseSuccess then throws instead of returning.
            ResponseType.Success -> (localVarResponse as Success<*>).data as PushPositionsResponseSuccess
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                // For example a 404 with reason "Not Found" gives "Client error : 404 Not Found";
                // a null message leaves only the code and a trailing space.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
       }
    }

    /**
     * put user location event
     *
     * @return ApiResponse<PushPositionsResponseSuccess?>
     */
    @Deprecated("This operation is deprecated.")
    @OptIn(ExperimentalStdlibApi::class)
    fun positionsWithHttpInfo(userId: kotlin.String, tripId: kotlin.String, userPositionLocationEventRequestModel: UserPositionLocationEventRequestModel) : ApiResponse<PushPositionsResponseSuccess?> {
        // A new config and header map are built on each call, so the header defaults written below
        // never carry over to later requests.
        val localVariableConfig = positionsRequestConfig(userId = userId, tripId = tripId, userPositionLocationEventRequestModel = userPositionLocationEventRequestModel)

        // A base URL without a scheme, such as "localhost:8080", parses to null and fails here
        // before anything is sent.
        val url = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")
        // updateAuthParams gets the config before the URL and headers are read from it, so
        // whatever it changes in the config's query or headers is reflected in the request built
        // below.
        updateAuthParams(localVariableConfig)

        val requestUrl = url.newBuilder()
            .addPathSegments(localVariableConfig.path.trimStart('/'))
            .apply {
                for ((name, values) in localVariableConfig.query) {
                    for (value in values) {
                        addQueryParameter(name, value)
                    }
                }
            }.build()

        // JSON is the default for both content negotiation headers
        if (localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
            localVariableConfig.headers["Content-Type"] = "application/json"
        }
        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }
        // This is the same mutable map as the config's headers, so the defaults just written are
        // what the checks and the header loop see.
        val headers = localVariableConfig.headers

        if (headers["Content-Type"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Content-Type header. This is required.")
        }
        if (headers["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // Parameters after ';' are dropped and case is folded, so "Application/JSON;
        // charset=UTF-8" becomes "application/json" for the body-type checks below.
        val contentType = (headers["Content-Type"] as String).substringBefore(";").lowercase(Locale.getDefault())

        val method = localVariableConfig.method
        // GET, HEAD and OPTIONS are built without a body; PUT, the method used by this operation,
        // falls to the else branch where a body is encoded.
        val requestBuilder = when (method) {
            RequestMethod.GET -> Request.Builder().url(requestUrl)
            RequestMethod.HEAD -> Request.Builder().url(requestUrl).head()
            RequestMethod.OPTIONS -> Request.Builder().url(requestUrl).method("OPTIONS", null)
            else -> {
                val builder = Request.Builder().url(requestUrl)
                // The body is viewed as Any? so the branches below choose an encoding by its
                // runtime type and the content type; a File body is taken first, whatever the
                // content type says.
                val body: Any? = localVariableConfig.body
                val requestBody: RequestBody = when {
                    body is File -> body.asRequestBody(contentType.toMediaTypeOrNull())
                    // The multipart branch needs the body to be a Map from part name to value,
                    // where File values become file parts named after the file and everything else
                    // is turned into a text part.
                    contentType == "multipart/form-data" -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                        for ((key, value) in body as Map<String, Any?>) {
                            if (value is File) {
                                val partHeaders = headersOf("Content-Disposition", "form-data; name=\"$key\"; filename=\"${value.name}\"")
                                val fileMediaType = guessContentTypeFromFile(value).toMediaTypeOrNull()
                                addPart(partHeaders, value.asRequestBody(fileMediaType))
                            } else {
                                val partHeaders = headersOf("Content-Disposition", "form-data; name=\"$key\"")
                                addPart(partHeaders, parameterToString(value).toRequestBody(null))
                            }
                        }
                    }.build()
                    // The form branch likewise needs a Map, and each entry becomes one name=value
                    // pair.
                    contentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                        for ((key, value) in body as Map<String, Any?>) {
                            add(key, parameterToString(value))
                        }
                    }.build()
                    contentType.startsWith("application/") && contentType.endsWith("json") ->
                        if (body == null) {
                            EMPTY_REQUEST
                        } else {
                            // The adapter is looked up by the model's class, so the body must
                            // really be a UserPositionLocationEventRequestModel.
                            Serializer.moshi.adapter(UserPositionLocationEventRequestModel::class.java)
                                .toJson(body as UserPositionLocationEventRequestModel)
                                .toRequestBody(contentType.toMediaTypeOrNull())
                        }
                    // These content types throw before any request is built or sent.
                    contentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body and File body.")
                }
                // The encoded body is attached with the verb from the config; any verb not listed,
                // apart from those handled above, is sent as POST.
                when (method) {
                    RequestMethod.DELETE -> builder.delete(requestBody)
                    RequestMethod.PATCH -> builder.patch(requestBody)
                    RequestMethod.PUT -> builder.put(requestBody)
                    else -> builder.post(requestBody)
                }
            }
        }

        // addHeader appends, and since the builder is new each header name is sent once with the
        // value from the map.
        for ((name, value) in headers) {
            requestBuilder.addHeader(name, value)
        }

        val request = requestBuilder.build()
        // execute blocks the calling thread until the full response headers arrive, using the
        // single client shared through ApiClient.
        val localVarResponse = ApiClient.client.newCall(request).execute()

        // As with the request, parameters and case are stripped from the reply's content type, so
        // "application/json; charset=utf-8" is compared as "application/json".
        val responseContentType = localVarResponse.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.getDefault())

        // The branches are tested in order, so a redirect code is reported as Redirection before
        // the informational, success and client-error checks; whatever matches none of them is
        // reported as ServerError.
        return when {
            localVarResponse.isRedirect -> Redirection<PushPositionsResponseSuccess?>(
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
            localVarResponse.isInformational() -> Informational<PushPositionsResponseSuccess?>(
                localVarResponse.message,
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
            localVarResponse.isSuccessful -> {
                val responseBody = localVarResponse.body
                val data: PushPositionsResponseSuccess? = if (responseBody == null) {
                    null
                } else {
                    // string() reads the whole body into memory and closes it, so the body can't
                    // be read a second time.
                    val bodyContent = responseBody.string()
                    // An empty body is returned as null data rather than being handed to Moshi,
                    // which would fail on empty input.
                    if (bodyContent.isEmpty()) {
                        null
                    } else if (PushPositionsResponseSuccess::class.java == File::class.java) {
                        val file = createTempFile().toFile()
                        file.deleteOnExit()
                        val writer = BufferedWriter(FileWriter(file))
                        writer.write(bodyContent)
                        writer.close()
                        file as PushPositionsResponseSuccess
                    } else {
                        // A missing Content-Type header is still parsed as JSON; "text/plain"
                        // throws, while "application/problem+json" passes the check.
                        if (responseContentType != null && (!responseContentType.startsWith("application/") || !responseContentType.endsWith("json"))) {
                            throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                        }
                        // Moshi returns null for a literal JSON null, which then ends up as null
                        // data in the Success wrapper.
                        Serializer.moshi.adapter<PushPositionsResponseSuccess?>(typeOf<PushPositionsResponseSuccess?>()).fromJson(bodyContent)
                    }
                }
                // The status code and all response headers, with repeated names kept as lists,
                // travel with the parsed data.
                Success<PushPositionsResponseSuccess?>(
                    data,
                    localVarResponse.code,
                    localVarResponse.headers.toMultimap()
                )
            }
            // The error body is read as raw text and not parsed, so callers get the server's
            // message unchanged in the ClientError or ServerError.
            localVarResponse.isClientError() -> ClientError<PushPositionsResponseSuccess?>(
                localVarResponse.message,
                localVarResponse.body?.string(),
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
            else -> ServerError<PushPositionsResponseSuccess?>(
                localVarResponse.message,
                localVarResponse.body?.string(),
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
        }
    }


    /**
     * To obtain the request config of the operation putPositions
     *
     * @return RequestConfig
     */
    fun putPositionsRequestConfig(userPositionLocationEventRequestModel: UserPositionLocationEventRequestModel) : RequestConfig<UserPositionLocationEventRequestModel> {
        // This operation has no path parameters or query, so the request differs from the
        // deprecated one only in its path; the JSON body handling is the same.
        val localVariableBody = userPositionLocationEventRequestModel
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String,String> = mutableMapOf()
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.PUT,
            path = "/api/v1/positions",
            query = localVariableQuery,
            headers = localVariableHeaders,
            body = localVariableBody
        )
    }

    /**
     * put user location event
     *
     * @return PushPositionsResponseSuccess
     */
    fun putPositions(userPositionLocationEventRequestModel: UserPositionLocationEventRequestModel) : PushPositionsResponseSuccess {
        // The error mapping below matches positions: non-success responses become exceptions and
        // the status code is kept on the thrown exception.
        var localVarResponse = putPositionsWithHttpInfo(userPositionLocationEventRequestModel = userPositionLocationEventRequestModel)

        return when (localVarResponse.responseType) {
            // As in positions, an empty or absent body leaves data null and this cast throws.
            ResponseType.Success -> (localVarResponse as Success<*>).data as PushPositionsResponseSuccess
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                // The exception keeps the full response object, so callers can still read the raw
                // error body from it.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
       }
    }

    /**
     * put user location event
     *
     * @return ApiResponse<PushPositionsResponseSuccess?>
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun putPositionsWithHttpInfo(userPositionLocationEventRequestModel: UserPositionLocationEventRequestModel) : ApiResponse<PushPositionsResponseSuccess?> {
        // A new config per call keeps the header defaults from leaking between requests.
        val localVariableConfig = putPositionsRequestConfig(userPositionLocationEventRequestModel = userPositionLocationEventRequestModel)

        // Parsing happens per call, so a base URL set through the constructor is checked only when
        // this method first runs.
        val url = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")
        // Auth parameters are applied to the config before its path, query and headers are read.
        updateAuthParams(localVariableConfig)

        // The trimmed path "api/v1/positions" is split on '/' and appended to the base URL's own
        // segments.
        val requestUrl = url.newBuilder()
            .addPathSegments(localVariableConfig.path.trimStart('/'))
            .apply {
                for ((name, values) in localVariableConfig.query) {
                    for (value in values) {
                        addQueryParameter(name, value)
                    }
                }
            }.build()

        // JSON is the default for both content negotiation headers
        if (localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
            localVariableConfig.headers["Content-Type"] = "application/json"
        }
        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }
        val headers = localVariableConfig.headers

        if (headers["Content-Type"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Content-Type header. This is required.")
        }
        if (headers["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // Only the media type before ';' is kept, lowercased, for choosing the body encoding.
        val contentType = (headers["Content-Type"] as String).substringBefore(";").lowercase(Locale.getDefault())

        val method = localVariableConfig.method
        // PUT reaches the else branch, where the model is serialized to JSON.
        val requestBuilder = when (method) {
            RequestMethod.GET -> Request.Builder().url(requestUrl)
            RequestMethod.HEAD -> Request.Builder().url(requestUrl).head()
            RequestMethod.OPTIONS -> Request.Builder().url(requestUrl).method("OPTIONS", null)
            else -> {
                val builder = Request.Builder().url(requestUrl)
                val body: Any? = localVariableConfig.body
                // Branch order matters: File first, then the form types, then JSON; xml and
                // anything else throw before sending.
                val requestBody: RequestBody = when {
                    body is File -> body.asRequestBody(contentType.toMediaTypeOrNull())
                    contentType == "multipart/form-data" -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                        for ((key, value) in body as Map<String, Any?>) {
                            if (value is File) {
                                val partHeaders = headersOf("Content-Disposition", "form-data; name=\"$key\"; filename=\"${value.name}\"")
                                val fileMediaType = guessContentTypeFromFile(value).toMediaTypeOrNull()
                                addPart(partHeaders, value.asRequestBody(fileMediaType))
                            } else {
                                val partHeaders = headersOf("Content-Disposition", "form-data; name=\"$key\"")
                                addPart(partHeaders, parameterToString(value).toRequestBody(null))
                            }
                        }
                    }.build()
                    contentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                        for ((key, value) in body as Map<String, Any?>) {
                            add(key, parameterToString(value))
                        }
                    }.build()
                    contentType.startsWith("application/") && contentType.endsWith("json") ->
                        if (body == null) {
                            EMPTY_REQUEST
                        } else {
                            // The body is serialized with Moshi's adapter for the model class,
                            // using the content type's media type.
                            Serializer.moshi.adapter(UserPositionLocationEventRequestModel::class.java)
                                .toJson(body as UserPositionLocationEventRequestModel)
                                .toRequestBody(contentType.toMediaTypeOrNull())
                        }
                    contentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body and File body.")
                }
                when (method) {
                    RequestMethod.DELETE -> builder.delete(requestBody)
                    RequestMethod.PATCH -> builder.patch(requestBody)
                    RequestMethod.PUT -> builder.put(requestBody)
                    else -> builder.post(requestBody)
                }
            }
        }

        // Every config header, including the JSON defaults, is copied onto the request.
        for ((name, value) in headers) {
            requestBuilder.addHeader(name, value)
        }

        val request = requestBuilder.build()
        // The call runs synchronously, and IOExceptions from the network reach the caller of this
        // method.
        val localVarResponse = ApiClient.client.newCall(request).execute()

        // The reply's media type is normalised the same way as the request's.
        val responseContentType = localVarResponse.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.getDefault())

        // Redirect is checked before informational, success and client error, with anything left
        // reported as ServerError.
        return when {
            localVarResponse.isRedirect -> Redirection<PushPositionsResponseSuccess?>(
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
            localVarResponse.isInformational() -> Informational<PushPositionsResponseSuccess?>(
                localVarResponse.message,
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
            localVarResponse.isSuccessful -> {
                val responseBody = localVarResponse.body
                val data: PushPositionsResponseSuccess? = if (responseBody == null) {
                    null
                } else {
                    // The body is read fully and closed here, once.
                    val bodyContent = responseBody.string()
                    // An empty body gives null data without calling Moshi.
                    if (bodyContent.isEmpty()) {
                        null
                    } else if (PushPositionsResponseSuccess::class.java == File::class.java) {
                        val file = createTempFile().toFile()
                        file.deleteOnExit()
                        val writer = BufferedWriter(FileWriter(file))
                        writer.write(bodyContent)
                        writer.close()
                        file as PushPositionsResponseSuccess
                    } else {
                        // Only a present, non-JSON response Content-Type is rejected; an absent
                        // one still goes to the JSON parser.
                        if (responseContentType != null && (!responseContentType.startsWith("application/") || !responseContentType.endsWith("json"))) {
                            throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                        }
                        // Parsing uses the nullable model type, so a JSON null literal yields null
                        // data.
                        Serializer.moshi.adapter<PushPositionsResponseSuccess?>(typeOf<PushPositionsResponseSuccess?>()).fromJson(bodyContent)
                    }
                }
                Success<PushPositionsResponseSuccess?>(
                    data,
                    localVarResponse.code,
                    localVarResponse.headers.toMultimap()
                )
            }
            // Client and server errors carry the reason phrase, the raw body text, the code and
            // the headers.
            localVarResponse.isClientError() -> ClientError<PushPositionsResponseSuccess?>(
                localVarResponse.message,
                localVarResponse.body?.string(),
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
            else -> ServerError<PushPositionsResponseSuccess?>(
                localVarResponse.message,
                localVarResponse.body?.string(),
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
        }
    }

}
