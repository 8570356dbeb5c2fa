/*
 * Enumerates five credit card types as plain constants with no data.
 */
package com.velbemex.core.model.common

enum class CreditCardType {
    VISA,
    MASTERCARD,
    CB,
    AMEX,
    MAESTRO
}
