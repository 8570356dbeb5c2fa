/*
 * Finalization input: email and delivery mode are required, while callback, payment and token may
 * be null.
 */
package com.velbemex.repository.aftersale.model.exchange.finalization.start

data class FinalizationStartQuery(
    val callbackUrl: String?,
    val emailAddress: String,
    val deliveryMode: String,
    val paymentMean: PaymentMean?,
    val notificationToken: String?
)
