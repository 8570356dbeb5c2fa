/*
 * One preferred card type plus the list of available types.
 */
package com.velbemex.repository.finalization.model.response

data class PaymentCardTypeResponse(
    val preferred: String,
    val available: List<String>
)
