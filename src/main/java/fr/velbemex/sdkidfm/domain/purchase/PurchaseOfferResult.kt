/*
 * Result of an offer purchase. Success carries a URL and payment info that defaults to
 * PAYLINE_INFOS, and Error wraps one of four singleton error kinds.
 */
package fr.velbemex.sdkidfm.domain.purchase

sealed class PurchaseOfferResult {
    data class Success(
        val url: String,
        val paymentInfo: PaymentInfo = PAYLINE_INFOS
    ) : PurchaseOfferResult()

    data class Error(val purchaseOfferResultError: PurchaseOfferResultError) : PurchaseOfferResult()

    sealed class PurchaseOfferResultError {
        object NoConnection : PurchaseOfferResultError()
        object MissingReadPhonePermission : PurchaseOfferResultError()
        object IllegalArgument : PurchaseOfferResultError()
        object NoResponse : PurchaseOfferResultError()
    }
}
