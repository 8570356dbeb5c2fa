/*
 * Maps each core payment transaction type to the legacy constant of the same name. Because the
 * when has no else branch, adding a core constant requires a matching case here.
 */
@file:JvmName("TransactionTypeExt")

package com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.TransactionType
import com.velbemex.core.model.common.TransactionType as CoreTransactionType

fun CoreTransactionType.toLegacy(): TransactionType = when (this) {
    CoreTransactionType.PAYMENT_STD -> TransactionType.PAYMENT_STD
    CoreTransactionType.PAYMENT_3DS -> TransactionType.PAYMENT_3DS
    CoreTransactionType.PAYMENT_PAYPAL -> TransactionType.PAYMENT_PAYPAL
}
