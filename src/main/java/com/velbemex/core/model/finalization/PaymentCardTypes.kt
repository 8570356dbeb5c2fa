/*
 * Holds a preferred card type alongside the list of available card types.
 */
package com.velbemex.core.model.finalization

import com.velbemex.core.model.common.CreditCardType
import java.io.Serializable

data class PaymentCardTypes(val preferred: CreditCardType,
                            val availables: List<CreditCardType>) : Serializable
