/*
 * Lets subclasses turn an OkHttp Response into an InfoCall holding the status code, both bodies as
 * text and the request URL, and shares key names and a mask string.
 */
package fr.velbemex.sdkidfm.libraries.logging

import okhttp3.Response
import okio.Buffer

abstract class HttpLogger {

    companion object {

        const val REQUEST = "request"
        const val RESPONSE = "response"
        const val PASSWORD = "password"
        const val ENCRYPT_PASSWORD = "******"
        const val USERNAME = "username"
        const val CLIENT_SECRET = "client_secret"
        const val HTTP_STATUS_CODE = "httpStatusCode"
    }

    data class InfoCall(
        val httpStatusCode: Int,
        val responseBody: String?,
        val requestBody: String,
        var url: String
    )

    fun getInfoCall(response: Response): InfoCall {
        val request = response.request
        val buffer = Buffer()
        /**
         * A null request body writes nothing, leaving requestBodyText empty.
         */
        request.newBuilder().build().body?.writeTo(buffer)
        val requestBodyText = buffer.readUtf8()
        val status = response.code
        /**
         * peekBody copies the body without consuming it, so the caller can still read the
         * response; Long.MAX_VALUE removes the size cap.
         */
        val responseBody = response.peekBody(Long.MAX_VALUE).string()
        return InfoCall(status, responseBody, requestBodyText, request.url.toString())
    }
}
