package fr.velbemex.sdkidfm.domain.purchase

import java.io.Serializable

/**
 * Represents all the data returned from the server which will allow the user
 * to proceed to the payment.
 *
 * @property provider Hosted payment page provider
 * @property httpMethod HTTP method to use, "GET" by default
 * @property redirectionData Hosted payment page redirection data
 * @property redirectVersion Version number of the API used
 * @property paymentToken Payment security token
 * @property transactionId Optional transaction identifier
 */
data class PaymentInfo(
    @Deprecated("Should be not necessary when Payline will be shutdown")
    val provider: PaymentProvider,
    val httpMethod: String? = "GET",
    val redirectionData: String? = null,
    val redirectVersion: String? = null,
    val paymentToken: String? = null,
    val transactionId: String? = null,
) : Serializable
