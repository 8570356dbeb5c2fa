/*
 * Reports a failed call to the Navigo Connect endpoints to Firebase Crashlytics.
 * NavigoConnectLogger.logError reads the call details through HttpLogger.getInfoCall and records
 * the status code and each error from the response body as Crashlytics custom keys. It then
 * matches the URL against NavigoConnectUrl, rewrites the request body with sensitive fields masked
 * or passed through encryptEmail/encryptId, and stores that as the "request" key. Last, it calls
 * the injected 4XX or 5XX logger for that endpoint. Because the keys are set before logHttp runs,
 * the masked request and numbered errors are already attached when the endpoint logger is called.
 */
package fr.velbemex.sdkidfm.libraries.logging.navigoconnect

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException

import fr.velbemex.sdkidfm.libraries.logging.HttpLogger
import fr.velbemex.sdkidfm.libraries.logging.encryptEmail
import fr.velbemex.sdkidfm.libraries.logging.encryptId
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectPasswordReset4XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectPasswordReset5XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectPasswordResetRequest4XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectPasswordResetRequest5XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectProtocolOpenIdConnectLogout4XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectProtocolOpenIdConnectToken4XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectProtocolOpenIdConnectToken5XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectProtocolOpenIdConnectlogout5XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUser4XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUser5XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserActivate4XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserActivate5XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserResendActivate4XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserResendActivate5XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserSignup4XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserSignup5XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserUpdate4XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserUpdate5XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.request.NavigoConnectPasswordResetRequest
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.request.NavigoConnectUserResendActivateRequest
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.request.NavigoConnectUserSignupRequest
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.request.NavigoConnectUserUpdateRequest
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.response.NavigoConnectError
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.response.NavigoConnectErrorResponseBody

import java.io.IOException
import java.net.URI
import java.net.URLDecoder

import javax.inject.Inject

import okhttp3.Response

// Mask written in place of sensitive request values before they are logged
private const val REQUEST_BUT_ENCRYPTED_VALUE = "******"

/**
 * Holds one injected logger per endpoint and status family (4XX or 5XX), eighteen in all; logError
 * selects exactly one of them, or none when the status falls outside 400..599.
 */
class NavigoConnectLogger @Inject constructor(
    private val idfmNavigoConnectPasswordReset4XX: IdfmNavigoConnectPasswordReset4XX,
    private val idfmNavigoConnectPasswordReset5XX: IdfmNavigoConnectPasswordReset5XX,
    private val idfmNavigoConnectPasswordResetRequest4XX: IdfmNavigoConnectPasswordResetRequest4XX,
    private val idfmNavigoConnectPasswordResetRequest5XX: IdfmNavigoConnectPasswordResetRequest5XX,
    private val idfmNavigoConnectProtocolOpenIdConnectLogout4XX: IdfmNavigoConnectProtocolOpenIdConnectLogout4XX,
    private val idfmNavigoConnectProtocolOpenIdConnectlogout5XX: IdfmNavigoConnectProtocolOpenIdConnectlogout5XX,
    private val idfmNavigoConnectProtocolOpenIdConnectToken4XX: IdfmNavigoConnectProtocolOpenIdConnectToken4XX,
    private val idfmNavigoConnectProtocolOpenIdConnectToken5XX: IdfmNavigoConnectProtocolOpenIdConnectToken5XX,
    private val idfmNavigoConnectUser4XX: IdfmNavigoConnectUser4XX,
    private val idfmNavigoConnectUser5XX: IdfmNavigoConnectUser5XX,
    private val idfmNavigoConnectUserActivate4XX: IdfmNavigoConnectUserActivate4XX,
    private val idfmNavigoConnectUserActivate5XX: IdfmNavigoConnectUserActivate5XX,
    private val idfmNavigoConnectUserResendActivate4XX: IdfmNavigoConnectUserResendActivate4XX,
    private val idfmNavigoConnectUserResendActivate5XX: IdfmNavigoConnectUserResendActivate5XX,
    private val idfmNavigoConnectUserSignup4XX: IdfmNavigoConnectUserSignup4XX,
    private val idfmNavigoConnectUserSignup5XX: IdfmNavigoConnectUserSignup5XX,
    private val idfmNavigoConnectUserUpdate4XX: IdfmNavigoConnectUserUpdate4XX,
    private val idfmNavigoConnectUserUpdate5XX: IdfmNavigoConnectUserUpdate5XX
) : HttpLogger() {

    // The IOException comes from reading the response in getInfoCall; a response body that is not
    // valid JSON is tolerated, since the JsonSyntaxException is caught and errorBody stays null.
    @Throws(IOException::class)
    fun logError(response: Response) {
        // Only the token branch changes this; branches are exclusive per call, so the USER_UPDATE
        // fallback below always sees the initial empty string.
        var email: String? = ""
        val infoCall = getInfoCall(response)
        var errorBody: NavigoConnectErrorResponseBody? = null
        try {
            errorBody = Gson().fromJson(infoCall.responseBody, NavigoConnectErrorResponseBody::class.java)
        } catch (e: JsonSyntaxException) {
            // Nothing to do
        }
        FirebaseCrashlytics.getInstance().setCustomKey("httpStatusCode", infoCall.httpStatusCode)
        // Fallback value of the "request" key: the response body, which every branch except USER
        // later overwrites with the masked request.
        FirebaseCrashlytics.getInstance().setCustomKey("request", infoCall.responseBody ?: "")
        // When the body parsed with an errors list, this is that same list object, so the insert
        // below modifies the parsed body in place.
        val listError = errorBody?.errors ?: mutableListOf()
        // The top-level error/error_description pair goes first, so it is always reported as n°1
        // even when both are null, and the list entries become n°2 onward.
        listError.add(
            0,
            NavigoConnectError(
                errorBody?.error,
                errorBody?.error_description,
                null
            )
        )
        // Keys are numbered from 1: with a top-level error and two list errors, keys "error n°1",
        // "error n°2" and "error n°3" are set, skipping any null field.
        listError.forEachIndexed { index, error ->
            val errorNumber = index + 1
            error.error?.let { error ->
                FirebaseCrashlytics.getInstance().setCustomKey("error n°$errorNumber", error)
            }
            error.error_description?.let { errorDescription ->
                FirebaseCrashlytics.getInstance().setCustomKey("error_description n°$errorNumber", errorDescription)
            }
            error.field?.let { field ->
                FirebaseCrashlytics.getInstance().setCustomKey("field n°$errorNumber", field)
            }
        }
        // Statuses outside 400..599 still leave all Crashlytics keys set but call no endpoint
        // logger.
        val statusCall = infoCall.httpStatusCode
        // fromUrl takes the first enum entry whose path the URL path ends with, so enum order
        // decides overlapping matches.
        when (NavigoConnectUrl.fromUrl(infoCall.url)) {
            NavigoConnectUrl.USER_SIGNUP -> {
                // The JSON body is deserialized into a mutable request so the credential fields
                // can be overwritten before it is serialized back for the log.
                Gson().fromJson(infoCall.requestBody, NavigoConnectUserSignupRequest::class.java).let { request ->
                    request.email = request.email.encryptEmail()
                    request.password = REQUEST_BUT_ENCRYPTED_VALUE
                    request.passwordConfirm = REQUEST_BUT_ENCRYPTED_VALUE
                    FirebaseCrashlytics.getInstance().setCustomKey("request", Gson().toJson(request).toString())
                    when (statusCall) {
                        in 400..499 -> idfmNavigoConnectUserSignup4XX.logHttp(
                            infoCall.url
                        )
                        in 500..599 -> idfmNavigoConnectUserSignup5XX.logHttp(
                            infoCall.url
                        )
                    }
                }
            }
            NavigoConnectUrl.PROTOCOL_OPENID_CONNECT_TOKEN -> {
                // Parses a form-encoded body into a map: "a=b" becomes a to b, a lone "flag"
                // becomes flag to flag, "a=b=c" keeps a to c, and a repeated key keeps its last
                // value; values stay URL-encoded.
                infoCall.requestBody.split("&").map { it.split("=") }.map { it.first() to it.last() }.toMap().toMutableMap()
                    .let {
                        if (it.containsKey("username")) {
                            email = it["username"] ?: ""
                            email = URLDecoder.decode(email, "UTF-8").encryptEmail()
                        }
                        // Written even when absent, so a request without username is logged with
                        // username set to the empty string.
                        it["username"] = email ?: ""
                        // Added unconditionally, so the logged map always shows a masked
                        // client_secret whether or not the body sent one.
                        it["client_secret"] = REQUEST_BUT_ENCRYPTED_VALUE
                        if (it.containsKey("password")) {
                            it["password"] = REQUEST_BUT_ENCRYPTED_VALUE
                        }
                        if (it.containsKey("refresh_token")) {
                            it["refresh_token"] = REQUEST_BUT_ENCRYPTED_VALUE
                        }
                        // Map.toString output, e.g. {grant_type=password, username=<encrypted>,
                        // password=******, client_secret=******}.
                        FirebaseCrashlytics.getInstance().setCustomKey("request", it.toString())
                        when (statusCall) {
                            in 400..499 -> idfmNavigoConnectProtocolOpenIdConnectToken4XX.logHttp(
                                infoCall.url
                            )
                            in 500..599 -> idfmNavigoConnectProtocolOpenIdConnectToken5XX.logHttp(
                                infoCall.url
                            )
                        }
                    }
            }
            NavigoConnectUrl.PROTOCOL_OPENID_CONNECT_LOGOUT -> {
                // Same form parsing as the token branch, but no username handling: any username
                // value is logged unchanged.
                infoCall.requestBody.split("&").map { it.split("=") }.map { it.first() to it.last() }.toMap().toMutableMap()
                    .let {
                        // Like the token branch, client_secret is always present in the logged
                        // map, masked.
                        it["client_secret"] = REQUEST_BUT_ENCRYPTED_VALUE
                        if (it.containsKey("refresh_token")) {
                            it["refresh_token"] = REQUEST_BUT_ENCRYPTED_VALUE
                        }
                        FirebaseCrashlytics.getInstance().setCustomKey("request", it.toString())
                        when (statusCall) {
                            in 400..499 -> idfmNavigoConnectProtocolOpenIdConnectLogout4XX.logHttp(
                                infoCall.url
                            )
                            in 500..599 -> idfmNavigoConnectProtocolOpenIdConnectlogout5XX.logHttp(
                                infoCall.url
                            )
                        }
                    }
            }
            NavigoConnectUrl.PASSWORD_RESET_REQUEST -> {
                // The whole body is masked key by key, so only the field names of this request
                // reach the log.
                FirebaseCrashlytics.getInstance().setCustomKey("request", maskJsonValues(infoCall.requestBody))
                when (statusCall) {
                    in 400..499 -> idfmNavigoConnectPasswordResetRequest4XX.logHttp(
                        infoCall.url
                    )
                    in 500..599 -> idfmNavigoConnectPasswordResetRequest5XX.logHttp(
                        infoCall.url
                    )
                }
            }
            NavigoConnectUrl.PASSWORD_RESET -> {
                // The client id goes through encryptId and both password fields are masked before
                // serializing.
                Gson().fromJson(infoCall.requestBody, NavigoConnectPasswordResetRequest::class.java).let { request ->
                    request.cliendId = request.cliendId.encryptId()
                    request.passwordNew = REQUEST_BUT_ENCRYPTED_VALUE
                    request.passwordConfirm = REQUEST_BUT_ENCRYPTED_VALUE
                    FirebaseCrashlytics.getInstance().setCustomKey("request", Gson().toJson(request).toString())
                    when (statusCall) {
                        in 400..499 -> idfmNavigoConnectPasswordReset4XX.logHttp(
                            infoCall.url
                        )
                        in 500..599 -> idfmNavigoConnectPasswordReset5XX.logHttp(
                            infoCall.url
                        )
                    }
                }
            }
            // Email goes through encryptEmail and password is masked.
            NavigoConnectUrl.USER_RESEND_ACTIVATE ->
                Gson().fromJson(infoCall.requestBody, NavigoConnectUserResendActivateRequest::class.java).let { request ->
                    request.email = request.email.encryptEmail()
                    request.password = REQUEST_BUT_ENCRYPTED_VALUE
                    FirebaseCrashlytics.getInstance().setCustomKey("request", Gson().toJson(request).toString())
                    when (statusCall) {
                        in 400..499 -> idfmNavigoConnectUserResendActivate4XX.logHttp(
                            infoCall.url
                        )
                        in 500..599 -> idfmNavigoConnectUserResendActivate5XX.logHttp(
                            infoCall.url
                        )
                    }
                }
            NavigoConnectUrl.USER_ACTIVATE -> {
                // Handled like the reset request: every top-level value is replaced by the mask.
                FirebaseCrashlytics.getInstance().setCustomKey("request", maskJsonValues(infoCall.requestBody))
                when (statusCall) {
                    in 400..499 -> idfmNavigoConnectUserActivate4XX.logHttp(
                        infoCall.url
                    )
                    in 500..599 -> idfmNavigoConnectUserActivate5XX.logHttp(
                        infoCall.url
                    )
                }
            }
            // No request rewrite here, so the "request" key keeps the response body set at the
            // start.
            NavigoConnectUrl.USER -> {
                when (statusCall) {
                    in 400..499 -> idfmNavigoConnectUser4XX.logHttp(
                        infoCall.url
                    )
                    in 500..599 -> idfmNavigoConnectUser5XX.logHttp(
                        infoCall.url
                    )
                }
            }
            NavigoConnectUrl.USER_UPDATE -> {
                Gson().fromJson(infoCall.requestBody, NavigoConnectUserUpdateRequest::class.java).let { request ->
                    request.email = request.email?.encryptEmail() ?: email
                    FirebaseCrashlytics.getInstance().setCustomKey("request", Gson().toJson(request).toString())
                    when (statusCall) {
                        in 400..499 -> idfmNavigoConnectUserUpdate4XX.logHttp(
                            infoCall.url
                        )
                        in 500..599 -> idfmNavigoConnectUserUpdate5XX.logHttp(
                            infoCall.url
                        )
                    }
                }
            }
        }
    }

    // Keeps the top-level keys of a JSON object and replaces each value, nested objects and arrays
    // included, with the mask: {"email":"a","code":"1"} becomes
    // {"email":"******","code":"******"}.
    private fun maskJsonValues(body: String?): String = try {
        // Gson returns null for a null or empty body, which then yields the bare mask instead of
        // an object.
        Gson().fromJson(body, JsonObject::class.java)?.let { json ->
            json.keySet().toList().forEach { key -> json.addProperty(key, REQUEST_BUT_ENCRYPTED_VALUE) }
            json.toString()
        } ?: REQUEST_BUT_ENCRYPTED_VALUE
    } catch (e: JsonParseException) {
        // JsonParseException also covers JsonSyntaxException, so any unparsable body, or a JSON
        // value that is not an object, is logged as just the mask.
        REQUEST_BUT_ENCRYPTED_VALUE
    }

    // Maps the path suffix of each endpoint to the branch that decides how its request is masked.
    enum class NavigoConnectUrl(val path: String) {
        USER_SIGNUP(path = "user/signup"),
        PROTOCOL_OPENID_CONNECT_TOKEN(path = "protocol/openid-connect/token"),
        PROTOCOL_OPENID_CONNECT_LOGOUT(path = "protocol/openid-connect/logout"),
        PASSWORD_RESET_REQUEST(path = "password/reset_request"),
        PASSWORD_RESET(path = "password/reset"),
        USER_RESEND_ACTIVATE(path = "user/resend_activate"),
        USER_ACTIVATE(path = "user/activate"),
        /**
         * Matches any URL path ending in "user", so a more specific path must not end in "user" or
         * it will be routed here.
         */
        USER(path = "user"),
        USER_UPDATE(path = "user/update");

        companion object {
            /**
             * Throws NoSuchElementException from first when no entry matches, and
             * URISyntaxException when the URL cannot be parsed; the URI is rebuilt for each entry
             * tested.
             */
            fun fromUrl(url: String) = values().first { URI(url).path.endsWith(it.path) }
        }
    }
}
