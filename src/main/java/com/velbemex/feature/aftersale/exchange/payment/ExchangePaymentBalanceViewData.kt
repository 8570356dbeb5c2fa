/*
 * Holds a balance, its formatted total, an email and an optional card number for display.
 */
package com.velbemex.feature.aftersale.exchange.payment

import com.velbemex.feature.aftersale.exchange.basket.quote.ExchangeBalance2

data class ExchangePaymentBalanceViewData(
    val balance: ExchangeBalance2,
    val totalAmount: String,
    val email: String,
    val paymentCardNumber: String?
)
