/*
 * Ties a bicycle code to its price and quotation info, with none of the three nullable.
 */
package com.velbemex.core.model.proposal

import com.velbemex.core.model.common.LocaleCurrencyPrice
import java.io.Serializable

data class Bicycle(val code: String,
                   val price: LocaleCurrencyPrice,
                   val info: BicycleQuotationInfo) : Serializable
