/*
 * Holds a current amount, an initial amount and an annotation, each nullable, with value-based
 * equality.
 */
package com.velbemex.core.model.bradelia

import com.velbemex.core.model.common.LocaleCurrencyPrice

import java.io.Serializable

data class Price(
    val amount: LocaleCurrencyPrice?,
    val initialAmount: LocaleCurrencyPrice?,
    val annotation: String?
) : Serializable
