package com.velbemex.core.model.aftersale.exchange

/**
 * Java serialization stores enum constants by name, so renaming breaks serialized data.
 */
enum class ExchangeType {
    /**
     * Aller Simple
     */
    A,

    /**
     * Aller - Retour
     */
    AR,

    /**
     * Aller - Allonge - Retour
     */
    AAR,

    /**
     * Retour - Allonge - Retour
     */
    RAR
}
