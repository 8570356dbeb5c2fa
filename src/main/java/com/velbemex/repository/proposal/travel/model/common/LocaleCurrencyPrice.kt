/*
 * Price as a currency, a Double value and a symbol, all reassignable non-null vars.
 */
package com.velbemex.repository.proposal.travel.model.common

data class LocaleCurrencyPrice(
   var currency: String,
   var value: Double,
   var symbol: String
)
