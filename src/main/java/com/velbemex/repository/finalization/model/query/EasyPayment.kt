/*
 * Payment request that pairs a stored cardId with its required cardCrypto value.
 */
package com.velbemex.repository.finalization.model.query

data class EasyPayment(val cardId : String,
                       val cardCrypto: String)
