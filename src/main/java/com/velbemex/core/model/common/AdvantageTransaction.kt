/*
 * Serializable advantage record whose type defaults to VOUCHER and amount to null.
 */
package com.velbemex.core.model.common

import java.io.Serializable
import java.util.Date

data class AdvantageTransaction(val code: String, val date: Date,  val type: AdvantageType = AdvantageType.VOUCHER, val amount: Double? = null): Serializable
