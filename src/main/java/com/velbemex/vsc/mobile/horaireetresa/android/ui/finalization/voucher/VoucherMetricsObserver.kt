/*
 * Sends a PromoCodeEvents input-shown event every time the observed lifecycle resumes, so each
 * return to the screen counts again.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.voucher

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.tracking.promo.PromoCodeEvents

class VoucherMetricsObserver : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        PromoCodeEvents.showPromoCodeInput()
    }

}
