/*
 * Input to TransactionBlocView.setViewData: transaction and advantage lists, order total, and
 * flags for labels and the bill link.
 */
package com.velbemex.core.ui.components.finalization

data class TransactionBlocViewData(
    val orderTotalAmount: Double,
    val transactions: List<TransactionViewData>,
    val advantageTransactions: List<AdvantageTransactionViewData>,
    val isExchangeTransaction: Boolean,
    val isDebitTransaction: Boolean,
    val showHowToRetrieveBillLink: Boolean
)
