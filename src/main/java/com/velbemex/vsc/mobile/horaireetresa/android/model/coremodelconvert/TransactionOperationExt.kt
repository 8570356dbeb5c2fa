/*
 * Translates core transaction operations to the legacy single-letter enum. The when has no else
 * branch, so a new core constant needs a case here.
 */
@file:JvmName("TransactionOperationExt")

package com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.TransactionOperation
import com.velbemex.core.model.aftersale.TransactionOperation as CoreTransactionOperation

fun CoreTransactionOperation.toLegacy(): TransactionOperation = when (this) {
    CoreTransactionOperation.NONE -> TransactionOperation.N
    CoreTransactionOperation.DEBIT -> TransactionOperation.D
    CoreTransactionOperation.CREDIT -> TransactionOperation.C
}
