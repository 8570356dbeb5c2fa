/*
 * Collects mutable payment entry values: an optional card, an optional masked number, and an input
 * mode that defaults to STD.
 */
package com.velbemex.core.model.finalization

import com.velbemex.core.model.basket.CreditCard
import com.velbemex.core.model.basket.PaymentInputMode
import java.io.Serializable

data class PaymentInputs(
        var creditCard: CreditCard? = null,
        var maskedCardNumber: String? = null,
        var paymentInputMode: PaymentInputMode = PaymentInputMode.STD
) : Serializable
