/*
 * Holds a Serializable price range for one transport kind, named by a string; either bound may be
 * null.
 */
package com.velbemex.core.model.proposal

import com.velbemex.core.model.common.LocaleCurrencyPrice
import java.io.Serializable

data class Prices(val transportKind: String,
                  val lowestPrice: LocaleCurrencyPrice?,
                  val highestPrice: LocaleCurrencyPrice?) : Serializable
