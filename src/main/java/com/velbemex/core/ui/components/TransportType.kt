package com.velbemex.core.ui.components

/**
 * Keep this order: each constant's ordinal is the integer noted beside it.
 */
enum class TransportType {
    TRAIN, // integer => 0
    BUS,   // integer => 1
    CAR    // integer => 2
}
