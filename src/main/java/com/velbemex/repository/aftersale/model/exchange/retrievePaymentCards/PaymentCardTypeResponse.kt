/*
 * Card types as plain strings: a non-null preferred one and the available list.
 */
package com.velbemex.repository.aftersale.model.exchange.retrievePaymentCards

data class PaymentCardTypeResponse(val preferred: String, val available: List<String>)
