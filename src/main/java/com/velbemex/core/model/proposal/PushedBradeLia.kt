/*
 * Serializable record of display text, color, name, type and current price; the image URL and
 * initial price may be null.
 */
package com.velbemex.core.model.proposal

import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.LocaleCurrencyPrice

import java.io.Serializable

data class PushedBradeLia(
    val annotation: String,
    val color: String,
    val imageUrl: String?,
    val name: String,
    val price: LocaleCurrencyPrice,
    val initialPrice: LocaleCurrencyPrice?,
    val type: BradeLiaType
) : Serializable
