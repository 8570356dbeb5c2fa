/*
 * Lists the two booking modes; Basket defaults to STD.
 */
package com.velbemex.core.model.basket

enum class BookingMode {
    STD,
    EXPRESS
}
