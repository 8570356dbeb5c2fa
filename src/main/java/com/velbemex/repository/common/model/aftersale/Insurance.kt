/*
 * Holds an after-sale insurance entry; every field is nullable, so absent data is allowed.
 */
package com.velbemex.repository.common.model.aftersale

import com.velbemex.repository.common.model.MonetaryAmount

data class Insurance(
        val name: String?,
        val price: MonetaryAmount?,
        val policyNumber: String?,
        val transactionIds: List<String>?)
