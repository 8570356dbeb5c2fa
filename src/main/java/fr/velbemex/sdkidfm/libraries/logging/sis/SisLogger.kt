/*
 * Turns a failed HTTP response into Crashlytics custom keys and a routed error log. logError reads
 * the call through getInfoCall and tries to parse the body as SisErrorResponseBody. It then picks
 * an endpoint by matching the URL against SisUrl paths. For the ask-payment and
 * contract-invalidation endpoints, the request body is re-parsed and its identifiers passed
 * through encryptId or encryptEmail before being stored as the "request" key. The status range,
 * and for confirmations the error message, then choose which injected logger's logHttp receives
 * the URL.
 */
package fr.velbemex.sdkidfm.libraries.logging.sis

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import fr.velbemex.sdkidfm.libraries.logging.HttpLogger
import fr.velbemex.sdkidfm.libraries.logging.encryptEmail
import fr.velbemex.sdkidfm.libraries.logging.encryptId
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisAskPayment4XX
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisAskPayment5XX
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisConfirmation4XX
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisConfirmation4XXCanceled
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisConfirmation4XXError
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisConfirmation4XXRefused
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisConfirmation5XX
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisContractInvalidation4XX
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisContractInvalidation5XX
import fr.velbemex.sdkidfm.libraries.logging.sis.request.SisAskPaymentRequestBody
import fr.velbemex.sdkidfm.libraries.logging.sis.request.SisContractInvalidationRequestBody
import fr.velbemex.sdkidfm.libraries.logging.sis.response.SisErrorResponseBody
import okhttp3.Response
import java.io.IOException
import javax.inject.Inject

/**
 * Each injected logger covers one endpoint and status-class pair; logError only calls logHttp on
 * them.
 */
open class SisLogger @Inject constructor(
    private val askPayment4XX: IdfmSisAskPayment4XX,
    private val askPayment5XX: IdfmSisAskPayment5XX,
    private val confirmation4XX: IdfmSisConfirmation4XX,
    private val confirmation4XXCanceled: IdfmSisConfirmation4XXCanceled,
    private val confirmation4XXError: IdfmSisConfirmation4XXError,
    private val confirmation4XXRefused: IdfmSisConfirmation4XXRefused,
    private val confirmation5XX: IdfmSisConfirmation5XX,
    private val contractInvalidation4XX: IdfmSisContractInvalidation4XX,
    private val contractInvalidation5XX: IdfmSisContractInvalidation5XX
) : HttpLogger() {

    enum class SisUrl(val path: String) {
        PAYMENT_ASK_PAYMENT("payment/ask-payment"),
        PAYMENT_CONFIRMATION("payment/confirmation"),
        AFTER_SALES_CONTRACT_INVALIDATION("after-sales/contract-invalidation");

        companion object {
            fun fromUrl(url: String): SisUrl? {
                for (urlValue in values()) {
                    if (url.contains(urlValue.path)) {
                        return urlValue
                    }
                }

                return null
            }
        }
    }

    @Throws(IOException::class)
    fun logError(response: Response) {
        val data = getInfoCall(response)

        // A body that is not valid JSON is swallowed here and leaves message null, so the
        // code-based keys and message-based routing below fall back to their defaults.
        var message: SisErrorResponseBody? = null
        try {
            message = Gson().fromJson(
                data.responseBody,
                SisErrorResponseBody::class.java
            )
        } catch (_: JsonSyntaxException) {
        }

        // These keys are set before routing, so they are present even when the URL matches no
        // SisUrl.
        FirebaseCrashlytics.getInstance()
            .setCustomKey("httpStatusCode", data.httpStatusCode)
        FirebaseCrashlytics.getInstance().setCustomKey("response", data.responseBody ?: "")
        message?.code?.let { FirebaseCrashlytics.getInstance().setCustomKey("code", it) }
        message?.message?.let {
            FirebaseCrashlytics.getInstance().setCustomKey("message", it)
        }

        // Statuses outside 400..599 set the Crashlytics keys but reach no endpoint logger.
        val sisUrl: SisUrl? = SisUrl.fromUrl(data.url)
        when (sisUrl) {
            SisUrl.PAYMENT_ASK_PAYMENT -> {
                // Only the sensitive fields are replaced before serialising, so the stored
                // "request" key keeps every other field as sent.
                Gson().fromJson(data.requestBody, SisAskPaymentRequestBody::class.java).apply {
                    cardId = cardId.encryptId()
                    email = email.encryptEmail()
                    returnUrl = "https://*******/payment/s******" // MUST NOT SEND REDIRECT_URL
                    cancelUrl = "https://*******/payment/f******" // MUST NOT SEND REDIRECT_URL
                }.also {
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("request", Gson().toJson(it).toString())
                }
                if (data.httpStatusCode in 400..499) {
                    askPayment4XX.logHttp(data.url)
                } else if (data.httpStatusCode in 500..599) {
                    askPayment5XX.logHttp(data.url)
                }
            }
            SisUrl.PAYMENT_CONFIRMATION -> {
                data.url = data.url.substring(0, data.url.lastIndexOf("/")) + "/********"

                if (data.httpStatusCode in 400..499) {
                    // Comparing lower-cased text makes the match case-insensitive, so "Refused"
                    // picks the refused logger. A null or unknown message goes to the generic 4XX
                    // logger.
                    when (message?.message?.lowercase()) {
                        "ERROR".lowercase() -> confirmation4XXError.logHttp(data.url)
                        "REFUSED".lowercase() -> confirmation4XXRefused.logHttp(data.url)
                        "CANCELED".lowercase() -> confirmation4XXCanceled.logHttp(data.url)
                        else -> confirmation4XX.logHttp(data.url)
                    }
                } else if (data.httpStatusCode in 500..599) {
                    confirmation5XX.logHttp(data.url)
                }
            }
            SisUrl.AFTER_SALES_CONTRACT_INVALIDATION -> {
                Gson().fromJson(data.requestBody, SisContractInvalidationRequestBody::class.java)
                    .apply {
                        cardId = cardId.encryptId()
                        contractId = contractId.encryptId()
                        extOrderId = extOrderId.encryptId()
                        // This field may be null, so it is only encrypted when present.
                        contractAfterSaleOperationId =
                            contractAfterSaleOperationId?.let { it.encryptId() }
                    }.also {
                        FirebaseCrashlytics.getInstance()
                            .setCustomKey("request", Gson().toJson(it).toString())
                    }

                if (data.httpStatusCode in 400..499) {
                    contractInvalidation4XX.logHttp(data.url)
                } else if (data.httpStatusCode in 500..599) {
                    contractInvalidation5XX.logHttp(data.url)
                }
            }
            // An unmatched URL is recorded as an exception whose message is the URL itself.
            null -> FirebaseCrashlytics.getInstance().recordException(Exception(data.url))
        }
    }
}
