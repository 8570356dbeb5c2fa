/*
 * Pairs a voucher id with that voucher's amounts and text.
 */
package com.velbemex.repository.finalization.model.response

data class VoucherResponse(
    val voucherId: String,
    val voucher: Voucher
)
