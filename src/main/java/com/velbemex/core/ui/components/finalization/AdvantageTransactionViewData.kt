/*
 * Nullable code, label, amount and date for one advantage row.
 */
package com.velbemex.core.ui.components.finalization

import java.util.Date

data class AdvantageTransactionViewData(
    val code: String?,
    val label: String?,
    val amount: Double?,
    val date: Date?
)
