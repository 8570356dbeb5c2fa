package com.renridor.invictus.plugins.sips_sdk

/**
 * The messages and the host API of the SIPS channel that the Dart side calls (the Pigeon
 * definition of the plugin): a card to turn into a payment token, and the SIPS answer.
 */
class pigeon {
    data class PaymentTokenRequest(
        val cardNumber: String?,
        val cardCSCValue: String?,
        val cardExpiryDate: String?,
        val paymentMeanBrand: String?,
        val paymentMeanBrandSelectionStatus: String?,
        val publicKeyValue: String?,
        val redirectionUrl: String?,
        val redirectionVersion: String?,
        val merchantId: String?,
    )

    data class PaymentTokenResponse(
        val paymentToken: String?,
        val inAppResponseCode: String?,
        val errorFieldName: String?,
    )

    /** Where an asynchronous host call answers: once, with a value or an error. */
    interface Result<T> {
        fun success(result: T)

        fun error(error: Throwable)
    }

    interface SipsSDK {
        fun generatePaymentToken(arg: PaymentTokenRequest, result: Result<PaymentTokenResponse>)
    }
}
