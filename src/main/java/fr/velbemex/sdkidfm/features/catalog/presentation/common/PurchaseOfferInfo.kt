/*
 * Bundles a purchase URL, two return URLs and a PaymentInfo into one serializable value.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.common

import fr.velbemex.sdkidfm.domain.purchase.PaymentInfo
import java.io.Serializable

/**
 * Serializing this succeeds only if the PaymentInfo instance is serializable too.
 */
data class PurchaseOfferInfo(
    val url: String,
    val returnUrl: String,
    val failureReturnUrl: String,
    val paymentInfo: PaymentInfo,
) : Serializable
