/*
 * Voucher amount, resulting basket price, and detail and program strings.
 */
package com.velbemex.repository.finalization.model.response

data class Voucher(
    val amount: Double,
    val newBasketPrice: Double,
    val detail: String,
    val program: String
)
