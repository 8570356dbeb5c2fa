/*
 * Plain enum of flexibility levels; its constants carry no codes or properties.
 */
package com.velbemex.core.model.common

enum class FlexibilityLevel {
    UNKNOWN_FLEXIBILITY,
    NO_FLEXIBILITY,
    CONDITIONAL_FLEXIBILITY,
    FULL_FLEXIBILITY,
    NOFLEX,
    SEMIFLEX,
    FLEX,
    UPSELL,
    PUSHCO,
    PUSHCO_CHEAPEST,
}
