/*
 * Lists the carrier types as a plain enum with two constants and no data.
 */
package com.velbemex.core.model.common

/**
 * Carrier Type
 */
enum class CarrierType {
    OUIGO,
    EUROSTAR;
}
