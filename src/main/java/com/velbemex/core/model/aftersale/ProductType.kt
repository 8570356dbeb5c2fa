/*
 * Enumerates seven product types; reordering constants changes their ordinal values.
 */
package com.velbemex.core.model.aftersale

enum class ProductType {
    GL,
    SQILLS,
    PAO,
    WDI,
    OUIBUS,
    FLIXBUS,
    EUROSTAR
}
