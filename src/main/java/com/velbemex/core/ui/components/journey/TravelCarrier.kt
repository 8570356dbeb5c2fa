/*
 * Fixed set of seven carrier constants; ordinals follow declaration order.
 */
package com.velbemex.core.ui.components.journey

enum class TravelCarrier {
    GL, SQILLS, PAO, WDI, OUIBUS, FLIXBUS, EUROSTAR
}
