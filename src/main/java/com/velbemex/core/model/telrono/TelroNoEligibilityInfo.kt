/*
 * Holds an eligibility flag and five optional LocaleCurrencyPrice values: average, max, min, p25,
 * p75; implements java.io.Serializable.
 */
package com.velbemex.core.model.telrono

import com.velbemex.core.model.common.LocaleCurrencyPrice
import java.io.Serializable

data class TelroNoEligibilityInfo(
    val eligible: Boolean,
    val average: LocaleCurrencyPrice?,
    val max: LocaleCurrencyPrice?,
    val min: LocaleCurrencyPrice?,
    val p25: LocaleCurrencyPrice?,
    val p75: LocaleCurrencyPrice?
) : Serializable
