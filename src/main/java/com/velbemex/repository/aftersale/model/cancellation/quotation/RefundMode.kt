/*
 * Describes a refund by its payment type and masked card number, both nullable.
 */
package com.velbemex.repository.aftersale.model.cancellation.quotation

data class RefundMode(
    val maskedCardNumber: String?,
    val paymentType: String?
) {
}
