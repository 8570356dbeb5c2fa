/*
 * Serializable data class with a refund Date and price amounts, all nullable. The Date is kept by
 * reference, so changing it elsewhere changes this refund.
 */
package com.velbemex.core.model.aftersale.cancel

import com.velbemex.core.model.common.LocaleCurrencyPrice
import java.io.Serializable
import java.util.Date

data class Refund(
        val date: Date?,
        val initialPrice: LocaleCurrencyPrice?,
        val amount: LocaleCurrencyPrice?,
        val fixedFees: LocaleCurrencyPrice?,
        val variableFees: LocaleCurrencyPrice?
) : Serializable
