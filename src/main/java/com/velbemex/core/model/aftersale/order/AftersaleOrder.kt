/*
 * Holds one after-sale order as an immutable serializable value, grouping its folders, plain and
 * advantage transactions, total amount and per-code advantage amounts.
 */
package com.velbemex.core.model.aftersale.order

import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.Transaction
import com.velbemex.core.model.common.AdvantageTransaction
import com.velbemex.core.model.common.LocaleCurrencyPrice
import java.io.Serializable

/**
 * Only folders and isMultiInventory are non-null; every other field, the id included, may be null.
 */
data class AftersaleOrder(val id: String?,
						  val hupResourceId: String?,
						  val folders: List<AftersaleFolder>,
						  val transactions: List<Transaction>?,
						  val advantageTransactions: List<AdvantageTransaction>?,
						  val amount: LocaleCurrencyPrice?,
						  val advantageCodeAmounts: List<LocaleCurrencyPrice>?,
						  val isMultiInventory: Boolean) : Serializable
