/*
 * Holds preformatted strings and resource ids that ExchangeBasketQuoteView.setup shows as they
 * are; a refundTextResId of -1 means no refund line, and paymentCardNumber fills that line's
 * format argument.
 */
package com.velbemex.feature.aftersale.exchange.basket.quote

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

data class ExchangeBasketQuoteViewData(
    val exchangeBalance: ExchangeBalance2,
    val initialAmount: String,
    val newAmount: String,
    val differenceAmount: String?,
    val feesAmount: String,
    val totalAmount: String,
    @StringRes val totalLabelResId: Int,
    @ColorRes val totalColorResId: Int,
    @StringRes val refundTextResId: Int,
    val paymentCardNumber: String?
)
