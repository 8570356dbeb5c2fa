package com.velbemex.core.model.common

/**
 * Type of Basket
 */

enum class BasketType {
    MRE_BOOK_TRAVELS,
    MRE_BOOK_TRAVELS_STATELESS,
    VMC
}
