/*
 * Describes one advantage code by its code and status, optional kind fields, and compensation
 * amounts.
 */
package com.velbemex.core.model.proposal

import com.velbemex.core.model.common.LocaleCurrencyPrice
import java.io.Serializable

/**
 * Only code and status are required and non-null. The four prices form initial and remaining
 * pairs, each with a local-currency twin, and they default to null like info. So a code with no
 * compensation needs just four arguments.
 */
data class AdvantageCodeInformation(val codeType: String?,
                                    val code: String,
                                    val type: String?,
                                    val status: String,
                                    val initialCompensationPrice: LocaleCurrencyPrice? = null,
                                    val initialCompensationLocalCurrencyPrice: LocaleCurrencyPrice? = null,
                                    val remainingCompensationPrice: LocaleCurrencyPrice? = null,
                                    val remainingCompensationLocalCurrencyPrice: LocaleCurrencyPrice? = null,
                                    val info: AdvantageCodeInfo? = null) : Serializable
