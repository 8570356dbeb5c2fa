/*
 * Immutable, serializable after-sale transaction record holding amounts as LocaleCurrencyPrice,
 * masked card details, bank authorisation, voucher data and the Trader involved.
 */
package com.velbemex.core.model.aftersale

import com.velbemex.core.model.common.CreditCardType
import com.velbemex.core.model.common.LocaleCurrencyPrice
import com.velbemex.core.model.common.TransactionType

import java.io.Serializable
import java.util.Date

/**
 * Only operation is non-null, so callers must handle every other field being absent; Java
 * serialization of an instance also requires the nested property types to be serializable at
 * runtime.
 */
data class Transaction(
        val reference: String?,
        val number: String?,
        val amount: LocaleCurrencyPrice?,
        val afterSaleFee: LocaleCurrencyPrice?,
        val bankAuthorisationId: String?,
        val cardName: String?,
        val date: Date?,
        val maskedCardNumber: String?,
        val hupResourceId: String?,
        val id: String?,
        val operation: TransactionOperation,
        val cardType: CreditCardType?,
        val type: TransactionType?,
        val status: String?,
        val trader: Trader?,
        val voucherId: String?,
        val voucherAmount: Double?,
        val voucherProgram: String?
) : Serializable
