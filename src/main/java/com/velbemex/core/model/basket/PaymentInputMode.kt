package com.velbemex.core.model.basket

enum class PaymentInputMode {
    /**
     * Standard mode
     */
    STD,

    /**
     * Easy mode
     */
    EASY
}
