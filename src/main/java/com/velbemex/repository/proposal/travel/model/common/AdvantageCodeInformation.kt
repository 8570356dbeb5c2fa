/*
 * Serializable record of one advantage code, with its status and optional compensation amounts.
 */
package com.velbemex.repository.proposal.travel.model.common

import com.velbemex.repository.common.model.MonetaryAmount
import java.io.Serializable

/**
 * Only code, status and info have to be given; codeType and type accept null, and the four amounts
 * default to null.
 */
data class AdvantageCodeInformation(
   val codeType: String?,
   val code: String,
   val type: String?,
   val status: String,
   val initialCompensationPrice: MonetaryAmount? = null,
   val initialCompensationLocalCurrencyPrice: MonetaryAmount? = null,
   val remainingCompensationPrice: MonetaryAmount? = null,
   val remainingCompensationLocalCurrencyPrice: MonetaryAmount? = null,
   val info: AdvantageCodeInfo
) : Serializable
