/*
 * Holds one advantage code with its status and optional compensation amounts.
 */
package com.velbemex.repository.basket.model

import com.velbemex.repository.common.model.MonetaryAmount

/**
 * The four compensation amounts default to null, but info has no default and must be passed.
 */
data class AdvantageCodeInformation(
    val code: String,
    val status: String,
    val type: String?,
    val initialCompensationPrice: MonetaryAmount? = null,
    val initialCompensationLocalCurrencyPrice: MonetaryAmount? = null,
    val remainingCompensationPrice: MonetaryAmount? = null,
    val remainingCompensationLocalCurrencyPrice: MonetaryAmount? = null,
    val info: AdvantageCodeInfo?
)
