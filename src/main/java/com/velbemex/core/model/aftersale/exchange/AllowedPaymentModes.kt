/*
 * Lists the three payment modes that ExchangeBasket.allowedPaymentModes can contain.
 */
package com.velbemex.core.model.aftersale.exchange

enum class AllowedPaymentModes {
    PLAIN_CARD,
    PREVIOUS_CARD,
    SAVED_CUSTOMER_CARD
}
