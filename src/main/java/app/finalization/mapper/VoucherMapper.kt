/*
 * Copies the id and the nested voucher fields of a VoucherResponse into a core Voucher.
 */
package app.finalization.mapper

import com.velbemex.core.model.finalization.Voucher
import com.velbemex.repository.finalization.model.response.VoucherResponse

fun VoucherResponse.toVoucher(): Voucher =
    Voucher(voucherId, voucher.amount, voucher.newBasketPrice, voucher.detail, voucher.program)
