/*
 * Builds the two form fields posted to a payment page, turning a null value into an empty string
 * so both keys are always present.
 */
@file:JvmName("PaymentActivityKt")

package fr.velbemex.sdkidfm.features.catalog.presentation.payment

import fr.velbemex.sdkidfm.domain.purchase.PaymentInfo

fun PaymentInfo.postData(): Map<String,String> =
    mapOf(
        "redirectionData" to (redirectionData ?: ""),
        "redirectionVersion" to (redirectVersion ?: "")
    )
