/*
 * Carries the order nested in a finalization response; all fields are nullable except
 * multiInventory, which defaults to false.
 */
package com.velbemex.repository.finalization.model.response

import com.velbemex.repository.common.model.aftersale.AftersaleFolder
import com.velbemex.repository.common.model.aftersale.Transaction

data class FinalizationOrder(
    val databaseId: String?,
    val folders: List<AftersaleFolder>?,
    val transactions: List<Transaction>?,
    val hupResourceId: String?,
    val multiInventory: Boolean = false
)
