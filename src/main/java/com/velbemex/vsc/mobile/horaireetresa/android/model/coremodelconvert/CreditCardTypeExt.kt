/*
 * Maps each core credit card type to the legacy enum constant of the same name.
 */
@file:JvmName("CreditCardTypeExt")

package com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType
import com.velbemex.core.model.common.CreditCardType as CoreCreditCardType

/**
 * The when has no else branch, so adding a core constant requires a matching case here before the
 * code compiles.
 */
fun CoreCreditCardType.toLegacy(): CreditCardType = when (this) {
    CoreCreditCardType.VISA -> CreditCardType.VISA
    CoreCreditCardType.CB -> CreditCardType.CB
    CoreCreditCardType.AMEX -> CreditCardType.AMEX
    CoreCreditCardType.MASTERCARD -> CreditCardType.MASTERCARD
    CoreCreditCardType.MAESTRO -> CreditCardType.MAESTRO
}
