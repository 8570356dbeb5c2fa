/*
 * Callback the presenter uses to deliver the voucher validation Result, and through
 * StartableHolder to register itself.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.voucher

import com.velbemex.core.model.Result
import com.velbemex.core.model.finalization.Voucher
import app.hra.base.StartableHolder

interface VoucherView : StartableHolder<VoucherPresenter> {
    fun showVoucherResult(voucherWithAlertsResult: Result<Voucher>)
}
