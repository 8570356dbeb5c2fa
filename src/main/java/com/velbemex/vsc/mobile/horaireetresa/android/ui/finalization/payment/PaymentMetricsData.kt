/*
 * Holds what PaymentMetricsObserver turns into a payment event: the basket, optional user wishes,
 * two flags and a stored card count.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment

import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.common.UserWishes

data class PaymentMetricsData(
    val basket: Basket,
    val userWishes: UserWishes?,
    val standardPayment: Boolean,
    val voucherClaimed: Boolean,
    val nbCreditCardsStoredInAccount: Int
)
