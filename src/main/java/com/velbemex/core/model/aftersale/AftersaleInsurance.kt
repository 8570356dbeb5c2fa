/*
 * Serializable insurance record whose name, policeNumber, price and transactions may all be null.
 */
package com.velbemex.core.model.aftersale

import java.io.Serializable

data class AftersaleInsurance(
    val name: String?,
    val policeNumber: String?,
    val price: Double?,
    val transactions: List<Transaction>?) : Serializable
