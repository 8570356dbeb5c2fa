/*
 * Groups an optional price, discount amount, mention and time; any field may be null, and equality
 * compares all four.
 */
package com.velbemex.core.model.bradelia

import com.velbemex.core.model.common.LocaleCurrencyPrice

import java.io.Serializable

data class Discount(val price: LocaleCurrencyPrice?,
                    val discountAmount: DiscountAmount?,
                    val mention: String?,
                    val time: String?) : Serializable
