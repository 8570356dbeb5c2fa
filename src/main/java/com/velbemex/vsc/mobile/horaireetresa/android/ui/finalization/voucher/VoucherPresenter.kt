/*
 * Contract the voucher view calls to submit a typed code for validation against a basket.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.voucher

import com.velbemex.core.model.basket.Basket
import app.hra.base.Startable

interface VoucherPresenter : Startable {
    fun applyVoucher(basket: Basket, voucherText: String)
}
