/*
 * Turns URLs seen during a web payment into either a payment result or a request to load the page.
 * A URL that starts with the base URL plus the success path gives CONFIRM_PAYMENT with a token.
 * One that starts with the base URL plus the failure path gives PAYMENT_FAILURE. Any other URL
 * gives no model. handleUrl publishes a model only when one is built, while onRedirect falls back
 * to emitting LoadUrl. Both results go out through single-delivery LiveData events.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.payment

import android.app.Application
import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import fr.velbemex.sdkidfm.domain.purchase.PaymentInfo
import fr.velbemex.sdkidfm.domain.purchase.PaymentProvider
import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toQueryKeyValueMap

import javax.inject.Inject

internal class PaymentViewModel @Inject constructor(
    private val application: Application
) : ViewModel() {

    companion object {
        const val EMPTY_VALUE = ""
        const val ANCHOR_USER = "#user"

        @Deprecated("Not used with SIPS")
        const val PAYLINE_TOKEN_V1_KEY = "token"
        @Deprecated("Not used with SIPS")
        const val PAYLINE_TOKEN_V2_KEY = "paylinetoken"
    }
    data class Model(
        val userAction: Boolean = false,
        val token: String?,
        val redirection: PaymentRedirection
    )
    enum class PaymentRedirection {
        CONFIRM_PAYMENT,
        PAYMENT_FAILURE
    }
    sealed class ViewAction {
        data class LoadUrl(val url: String) : ViewAction()
    }

    private val modelEvent = SingleLiveEvent<Model>()
    val model: LiveData<Model> = modelEvent

    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    /**
     * Returns false for a null URL. The prefix is two string resources joined with no separator.
     */
    fun isReturnUrl(url: String?) =
        url?.startsWith(application.getString(R.string.sdkidfm_sis_base_url) + application.getString(R.string.sdkidfm_payment_return_url_path_success)) ?: false

    fun handleUrl(url: String, paymentInfo: PaymentInfo) = buildModel(url, paymentInfo)?.let {
        modelEvent.value = it
    }

    private fun buildModel(url: String, paymentInfo: PaymentInfo): Model? =
        when {
            isReturnUrl(url) -> Model(
                token = when (paymentInfo.provider) {
                    PaymentProvider.PAYLINE -> {
                        // Reads the query parameters, preferring the v2 key over the v1 key. If
                        // neither is present it uses an empty string, so the token is never null
                        // on success. For example, "...?token=abc" gives "abc".
                        url.toUri().toQueryKeyValueMap().let {
                            it[PAYLINE_TOKEN_V2_KEY] ?: it[PAYLINE_TOKEN_V1_KEY]
                        } ?: EMPTY_VALUE
                    }
                    // SIPS takes the token from the payment info, not from the URL.
                    PaymentProvider.SIPS -> paymentInfo.transactionId
                },
                redirection = PaymentRedirection.CONFIRM_PAYMENT
            )
            // This check runs after the success check, so a URL that matches both prefixes counts
            // as a success.
            url.startsWith(application.getString(R.string.sdkidfm_sis_base_url) + application.getString(R.string.sdkidfm_payline_return_url_path_failure)) ->
                Model(
                    userAction = url.contains(ANCHOR_USER),
                    token = null,
                    redirection = PaymentRedirection.PAYMENT_FAILURE
                )
            else -> null
        }

    /**
     * Recognised return URLs end the flow with a model. Any other URL is emitted unchanged to be
     * loaded.
     */
    fun onRedirect(url: String, paymentInfo: PaymentInfo) {
        buildModel(url, paymentInfo)?.also {
            modelEvent.value = it
        } ?: run {
            // just redirect.
            viewActionEvent.value = ViewAction.LoadUrl(url)
        }
    }
}
