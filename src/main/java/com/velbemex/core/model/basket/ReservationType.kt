/*
 * Names the two reservation types; Basket requires one explicitly.
 */
package com.velbemex.core.model.basket

enum class ReservationType {

    LEGACY,

    VMC
}
