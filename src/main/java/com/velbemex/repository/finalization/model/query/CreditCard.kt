/*
 * Card payment request: cardType, cardCrypto and the expiry date are required, while cardNumber
 * defaults to null and the flags and name may be null.
 */
package com.velbemex.repository.finalization.model.query

import com.velbemex.repository.core.model.CreditCardDate

data class CreditCard(val cardType: String,
                      val cardNumber: String? = null,
                      val cardCrypto: String,
                      val cardExpirationDate: CreditCardDate,
                      val saveInCustomerAccount: Boolean?,
                      val cardName:String?,
                      val defaultCard:Boolean?)
