/*
 * Holds one after-sale payment record as an immutable value whose fields are all nullable except
 * operation.
 */
package com.velbemex.repository.common.model.aftersale

import java.util.Date

/**
 * An omitted date takes the moment of construction, and an omitted operation is "D".
 */
data class Transaction(
    val id : String?,
    val reference : String?,
    val paymentType : String?,
    val date : Date? = Date(),
    val amount : Double?,
    val operation : String = "D",
    val trader : Trader?,
    val bankAuthorisationId : String?,
    val type : String?,
    val maskedCardNumber : String?,
    val voucherId : String?,
    val voucherAmount : Double?,
    val voucherProgram: String?
)
