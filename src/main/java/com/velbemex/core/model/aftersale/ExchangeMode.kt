/*
 * Declares the three exchange modes LEGACY, VMY and WEB as enum constants.
 */
package com.velbemex.core.model.aftersale

enum class ExchangeMode {
    LEGACY, VMY, WEB
}
