/*
 * Turns NavigoConnect HTTP responses into tracking events and Crashlytics keys. The interceptor
 * calls handleSuccessResponse or handleErrorResponse. Both lock the shared evtetraTracker, fill in
 * its category, event name and service name, then pass its attributes to the optional tracking
 * listener. The service is picked by NavigoConnectUrl.fromUrl from the response URL, and a URL
 * that matches no service is only partly reported. Error handling also parses the JSON error body
 * into numbered attributes and keys, and masks secrets in request bodies before storing them.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.common

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import fr.velbemex.sdkidfm.libraries.logging.AbsIdfm4XX5XX
import fr.velbemex.sdkidfm.libraries.logging.HttpLogger
import fr.velbemex.sdkidfm.libraries.logging.mask
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectProtocolOpenIdConnectLogout4XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectProtocolOpenIdConnectlogout5XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUser4XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUser5XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserUpdate4XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserUpdate5XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.request.NavigoConnectUserUpdateRequest
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.response.NavigoConnectError
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.response.NavigoConnectErrorResponseBody
import fr.velbemex.sdkidfm.libraries.tracking.data.EvtetraTracker
import fr.velbemex.sdkidfm.libraries.trackinglistener.domain.Category
import fr.velbemex.sdkidfm.libraries.trackinglistener.domain.IdfmTrackingListener
import java.io.IOException
import okhttp3.Response

/**
 * Writes to a shared evtetraTracker. Category and event name must be set before attributes are
 * read by trackEvent/trackError.
 */
open class NavigoConnectLogger(
    private val logout4XXError: IdfmNavigoConnectProtocolOpenIdConnectLogout4XX,
    private val logout5XXError: IdfmNavigoConnectProtocolOpenIdConnectlogout5XX,
    private val user4XXError: IdfmNavigoConnectUser4XX,
    private val user5XXError: IdfmNavigoConnectUser5XX,
    private val userUpdate4XXError: IdfmNavigoConnectUserUpdate4XX,
    private val userUpdate5XXError: IdfmNavigoConnectUserUpdate5XX,
    private val trackingListener: IdfmTrackingListener?,
    private val evtetraTracker: EvtetraTracker
) : HttpLogger() {

    /**
     * Holds the tracker lock for the whole call, so another thread locking the same tracker cannot
     * change the category or event name between these writes and the trackEvent read. The category
     * is set even when the URL matches no service, but an event is sent only for a matched URL.
     */
    @Throws(IOException::class)
    fun handleSuccessResponse(res: Response): Unit = synchronized(evtetraTracker) {
        evtetraTracker.category = Category.IdfmNavigoConnect

        val info = getInfoCall(res)

        NavigoConnectUrl.fromUrl(info.url)?.let { navigoConnectUrl ->
            evtetraTracker.eventName = Category.IdfmNavigoConnect.responseSuccess

            evtetraTracker.serviceName = navigoConnectUrl.serviceName

            trackingListener?.trackEvent(
                evtetraTracker.attributes,
                evtetraTracker.category,
                evtetraTracker.eventName
            )
        }
    }

    /**
     * Sets the category and the backError event first, so every later attribute read carries them.
     * The rest reports the body and the parsed errors. For a known service with a 4xx or 5xx code,
     * it also logs a fault and calls trackError and trackEvent.
     */
    @Throws(IOException::class)
    fun handleErrorResponse(res: Response): Unit = synchronized(evtetraTracker) {
        evtetraTracker.category = Category.IdfmNavigoConnect

        evtetraTracker.eventName = Category.IdfmNavigoConnect.backError

        val info = getInfoCall(res)

        var navigoConnectErrorResponseBody: NavigoConnectErrorResponseBody? = null
        // A body that is not valid JSON leaves the parsed body null and stores the raw text
        // instead, so no numbered errors are reported.
        try {
            navigoConnectErrorResponseBody = Gson()
                .fromJson(info.responseBody, NavigoConnectErrorResponseBody::class.java)
        } catch (e: JsonSyntaxException) {
            evtetraTracker.jsonSyntaxException = info.responseBody ?: ""
        }

        FirebaseCrashlytics.getInstance().apply {
            setCustomKey("httpStatusCode", info.code)
            setCustomKey("request", info.responseBody ?: "")
        }

        evtetraTracker.httpStatusCode = info.code.toString()
        evtetraTracker.response = info.responseBody ?: ""

        navigoConnectErrorResponseBody?.apply {
            // Runs only when the body has an errors list. Inside, error and errorDescription come
            // from the top-level body, not from the list. Example: a top-level error plus two list
            // entries gives three entries, numbered 1 to 3.
            this.errors?.run {
                val firstError = NavigoConnectError(
                    mainError = error,
                    errorDescription = errorDescription,
                    field = null
                )

                val errorList = listOf(firstError) + this

                errorList.reportErrorsToCrashlytics()

                errorList.reportErrorsToEvtetra()
            }
        }

        // For a URL that matches no service, nothing below runs: no service name, fault log or
        // tracking call for this response.
        NavigoConnectUrl.fromUrl(info.url)?.let { navigoConnectUrl ->
            evtetraTracker.serviceName = navigoConnectUrl.serviceName
            when (navigoConnectUrl) {
                NavigoConnectUrl.USER -> {
                    // Codes outside 400..599 pick no fault, so nothing is logged or tracked below.
                    val fault: AbsIdfm4XX5XX? =
                        when (info.code) {
                            in (400..499) -> user4XXError
                            in (500..599) -> user5XXError
                            else -> null
                        }

                    fault?.run {
                        this.log(info.url)
                        trackingListener?.trackError(evtetraTracker.attributes, info.code, info.url)
                        trackingListener?.trackEvent(
                            evtetraTracker.attributes,
                            evtetraTracker.category,
                            evtetraTracker.eventName
                        )
                    }
                }
                NavigoConnectUrl.USER_UPDATE -> {
                    // An unparsable request body yields null, which Gson serialises as the text
                    // null for the stored request.
                    var userUpdateRequest: NavigoConnectUserUpdateRequest? =
                        try {
                            Gson()
                                .fromJson(
                                    info.requestBody,
                                    NavigoConnectUserUpdateRequest::class.java
                                )
                        } catch (e: JsonSyntaxException) {
                            evtetraTracker.jsonSyntaxException = info.requestBody
                            null
                        }

                    // Replaces the email with its masked form, or with an empty string when it was
                    // null, before the request is serialised.
                    userUpdateRequest?.let {
                        it.email?.let { email ->
                            email.mask()
                        }.also { masked ->
                            it.email = masked ?: ""
                        }
                    }

                    val request = Gson().toJson(userUpdateRequest).toString()

                    evtetraTracker.request = request

                    FirebaseCrashlytics.getInstance().setCustomKey("request", request)

                    val fault: AbsIdfm4XX5XX? =
                        when (info.code) {
                            in (400..499) -> userUpdate4XXError
                            in (500..599) -> userUpdate5XXError
                            else -> null
                        }

                    fault?.run {
                        this.log(info.url)
                        trackingListener?.trackError(evtetraTracker.attributes, info.code, info.url)
                        trackingListener?.trackEvent(
                            evtetraTracker.attributes,
                            evtetraTracker.category,
                            evtetraTracker.eventName
                        )
                    }
                }
                NavigoConnectUrl.PROTOCOL_OPENID_CONNECT_LOGOUT -> {
                    // Splits the form body into pairs using the first and last piece around '=':
                    // 'a=b' gives a to b, 'flag' gives flag to flag, and 'a=b=c' gives a to c. A
                    // repeated key keeps its last value.
                    val queryParameters = info.requestBody
                        .split("&")
                        .map { it.split("=") }.map { it.first() to it.last() }
                        .toMap()
                        .toMutableMap()

                    // client_secret is always written, so it appears masked even when it is absent
                    // from the body; refresh_token is masked only if present. Example:
                    // client_id=x&refresh_token=abc becomes {client_id=x, refresh_token=******,
                    // client_secret=******}.
                    queryParameters["client_secret"] = "******"
                    if (queryParameters.containsKey("refresh_token")) {
                        queryParameters["refresh_token"] = "******"
                    }

                    evtetraTracker.request = queryParameters.toString()

                    FirebaseCrashlytics.getInstance().setCustomKey(
                        "request",
                        queryParameters.toString()
                    )

                    val fault: AbsIdfm4XX5XX? =
                        when (info.code) {
                            in (400..499) -> logout4XXError
                            in (500..599) -> logout5XXError
                            else -> null
                        }

                    fault?.run {
                        this.log(info.url)

                        trackingListener?.trackError(evtetraTracker.attributes, info.code, info.url)
                        trackingListener?.trackEvent(
                            evtetraTracker.attributes,
                            evtetraTracker.category,
                            evtetraTracker.eventName
                        )
                    }
                }
            }
        }
    }

    /**
     * Numbers entries from 1 and skips null parts, so the key names line up with those added by
     * reportErrorsToEvtetra.
     */
    private fun List<NavigoConnectError>.reportErrorsToCrashlytics() {
        forEachIndexed { index, error ->
            val errPosition = index + 1

            error.mainError?.run {
                FirebaseCrashlytics.getInstance()
                    .setCustomKey("error n°$errPosition", this)
            }
            error.errorDescription?.run {
                FirebaseCrashlytics.getInstance()
                    .setCustomKey("error_description n°$errPosition", this)
            }
            error.field?.run {
                FirebaseCrashlytics.getInstance()
                    .setCustomKey("field n°$errPosition", this)
            }
        }
    }

    /**
     * Uses the same numbered key names for tracker attributes as for the Crashlytics keys.
     */
    private fun List<NavigoConnectError>.reportErrorsToEvtetra() {
        forEachIndexed { index, res ->
            val errPosition = index + 1

            res.mainError?.run {
                evtetraTracker.addAttribute(
                    "error n°$errPosition",
                    this
                )
            }
            res.errorDescription?.run {
                evtetraTracker.addAttribute(
                    "error_description n°$errPosition",
                    this
                )
            }
            res.field?.run {
                evtetraTracker.addAttribute(
                    "field n°$errPosition",
                    this
                )
            }
        }
    }

    /**
     * Maps a URL to a service by regex search in declaration order; the first match wins.
     */
    enum class NavigoConnectUrl(
        val path: String,
        val serviceName: String
    ) {
        PROTOCOL_OPENID_CONNECT_LOGOUT(
            "protocol/openid-connect/logout",
            "IdfmNavigoConnectProtocolOpenIdLogout"
        ),
        /**
         * Needs one character after user that is not a slash. So .../user/update fails here and
         * falls through to USER_UPDATE, and a URL ending in user with nothing after matches no
         * entry.
         */
        USER(
            "user[^/]",
            "IdfmNavigoConnectUser"
        ),
        USER_UPDATE(
            "user/update",
            "IdfmNavigoConnectUserUpdate"
        );

        companion object {
            /**
             * Uses a partial match with find, so the path can occur anywhere in the URL, host and
             * query included; returns null when no pattern matches.
             */
            fun fromUrl(url: String): NavigoConnectUrl? = values().find {
                Regex(it.path).find(url) != null
            }
        }
    }
}
