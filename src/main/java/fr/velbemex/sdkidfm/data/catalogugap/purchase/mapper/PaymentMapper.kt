/*
 * Turns a purchase offer and a calypsoId into a payment request, and turns the payment service's
 * reply into domain payment info. The request carries a basket holding the offer's total amount
 * and a single item copied field by field from the offer. It also carries success and failure
 * return URLs built from the configured base URL.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase.mapper

import android.app.Application
import fr.velbemex.sdkidfm.data.R
import fr.velbemex.sdkidfm.data.catalogugap.common.UrlProvider
import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.model.Basket
import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.model.Item
import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.model.Payment
import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.model.PaymentResponse
import fr.velbemex.sdkidfm.domain.purchase.PaymentInfo
import fr.velbemex.sdkidfm.domain.purchase.PaymentProvider
import fr.velbemex.sdkidfm.domain.purchase.model.PurchaseOffer
import javax.inject.Inject

internal class PaymentMapper @Inject constructor(
    private val application: Application,
    val urlProvider: UrlProvider,
) {
    /**
     * Each return URL is the base URL from urlProvider with a path string resource appended
     * directly, so any separator between them must come from one of the two parts.
     */
    fun toPayment(
        purchaseOffer: PurchaseOffer,
        calypsoId: String,
    ): Payment = Payment(
        Basket(
            purchaseOffer.totalAmount,
            listOf(
                with(purchaseOffer) {
                    Item(
                        articleId,
                        productId,
                        networkId,
                        quantity,
                        itemCategory,
                        productCategory,
                        zoneId,
                        startDateValidity,
                        endDateValidity,
                    )
                },
            ),
        ),
        calypsoId,
        purchaseOffer.email,
        "${urlProvider.getBaseUrl()}${application.getString(R.string.sdkidfm_payment_return_url_path_success)}",
        "${urlProvider.getBaseUrl()}${application.getString(R.string.sdkidfm_payline_return_url_path_failure)}",
    )
}

/**
 * Only an exact, case-sensitive "POST" selects SIPS; any other method value, such as "GET" or
 * "post", selects PAYLINE.
 */
fun PaymentResponse.toPaymentInfo() = PaymentInfo(
    if (httpMethod == "POST") PaymentProvider.SIPS else PaymentProvider.PAYLINE,
    httpMethod,
    redirectionData,
    redirectVersion,
    paymentToken,
    transactionId,
)
