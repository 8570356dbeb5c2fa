/*
 * Groups the five monetary amounts that make up an exchange basket's balance, each declared
 * non-null.
 */
package com.velbemex.repository.aftersale.model.exchange.basket

import com.velbemex.repository.common.model.MonetaryAmount

data class Balance(
    val differenceAmount: MonetaryAmount,
    val feesAmount: MonetaryAmount,
    val initialAmount: MonetaryAmount,
    val newAmount: MonetaryAmount,
    val totalAmount: MonetaryAmount
)
