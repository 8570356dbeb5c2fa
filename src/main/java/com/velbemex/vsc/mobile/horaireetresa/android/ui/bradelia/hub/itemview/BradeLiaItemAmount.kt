/*
 * Holds a numeric amount and the symbol shown after it, a currency or "%". It is serializable, and
 * equality and hash compare both fields by value.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.hub.itemview

import java.io.Serializable

/**
 * The price in an amount or %, with its symbol
 */

class BradeLiaItemAmount(
    val amount: Double,
    val symbol: String,
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BradeLiaItemAmount) return false

        // compareTo, unlike ==, treats NaN as equal to NaN and -0.0 as different from 0.0, which
        // keeps equals consistent with Double.hashCode.
        if (amount.compareTo(other.amount) != 0) return false
        if (symbol != other.symbol) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + symbol.hashCode()
        return result
    }

    override fun toString(): String {
        return "BradeLiaItemAmount(amount=$amount, symbol=$symbol)"
    }
}
