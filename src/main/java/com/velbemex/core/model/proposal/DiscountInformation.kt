/*
 * Serializable record of the undiscounted price, the pushed BradeLiaType and an optional discount
 * profit.
 */
package com.velbemex.core.model.proposal

import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.LocaleCurrencyPrice
import java.io.Serializable

/**
 * discountProfit is a var, so reassigning it changes equals and hashCode.
 */
data class DiscountInformation(
    val priceWithoutDiscount: LocaleCurrencyPrice,
    val pushedBradeLiaType: BradeLiaType,
    var discountProfit: LocaleCurrencyPrice?
) : Serializable
