/*
 * Immutable result of an after-sale order lookup, extending Response so it can be passed wherever
 * the shared response type is expected.
 */
package com.velbemex.repository.aftersale.model.consultation.common

import com.velbemex.repository.common.model.MonetaryAmount
import com.velbemex.repository.common.model.aftersale.AftersaleFolder
import com.velbemex.repository.common.model.aftersale.InitialContact
import com.velbemex.repository.common.model.aftersale.Transaction
import com.velbemex.repository.common.model.base.Response

/**
 * Every field except hupResourceId is nullable, so callers must handle a missing amount, contact,
 * folders, transactions or multiInventory flag; hupResourceId is the only one declared non-null.
 */
data class OrderResponse(
    val advantageCodeAmounts: List<MonetaryAmount>?,
    val amount: MonetaryAmount?,
    val databaseId: String?,
    val initialContact: InitialContact?,
    val hupResourceId: String,
    val folders: List<AftersaleFolder>?,
    val transactions: List<Transaction>?,
    val multiInventory: Boolean?
) : Response()
