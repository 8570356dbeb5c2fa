/*
 * Immutable, serializable value holding an optional masked card number and an optional card type.
 */
package com.velbemex.core.model.aftersale.cancel

import com.velbemex.core.model.common.CreditCardType
import java.io.Serializable

data class RefundMode(val maskedCardNumber: String?, val creditCardType: CreditCardType?) : Serializable
