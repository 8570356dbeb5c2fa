package com.velbemex.core.model.basket

/**
 * CreditCard.originAccountType uses STANDARD when no value is given.
 */
enum class CreditCardAccountType {
    /**
     * basket payment method comes from the customer credit card
     */
    STANDARD,
    /**
     * basket payment method comes from Ouipro account
     */
    OUIPRO
}
