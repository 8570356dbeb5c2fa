/*
 * Classifies an exchange balance; only NEUTRAL hides the quote view's difference row.
 */
package com.velbemex.feature.aftersale.exchange.basket.quote

enum class ExchangeBalance2 { POSITIVE, NEGATIVE, NEUTRAL }
