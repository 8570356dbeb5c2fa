/*
 * Exposes a single call that returns a FinalizationTask.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment

import com.velbemex.vsc.mobile.horaireetresa.android.history.FinalizationTask

interface PaymentDataProvider {
    fun getPaymentData(): FinalizationTask
}
