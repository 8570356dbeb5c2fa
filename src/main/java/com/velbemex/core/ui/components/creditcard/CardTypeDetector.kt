package com.velbemex.core.ui.components.creditcard

import app.masking.FieldValidator

object CardTypeDetector {

    // Detects the card type from the first two digits of the card number
    fun detectType(typeCode: Int): CreditCardType =
        when (typeCode) {
            in 40..49 -> CreditCardType.VISA
            in 51..55 -> CreditCardType.MASTERCARD
            else -> if (typeCode == 34 || typeCode == 37) {
                CreditCardType.AMEX
            } else {
                CreditCardType.CB
            }
        }

    fun isValidNumber(cardNumber: String): Boolean {
        // Empty input is rejected before it reaches FieldValidator.
        return !cardNumber.isEmpty() && FieldValidator.isValidCardNumber(cardNumber)
    }
}
