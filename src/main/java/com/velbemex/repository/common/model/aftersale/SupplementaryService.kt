/*
 * Pairs a required service code with an optional reserved number.
 */
package com.velbemex.repository.common.model.aftersale

data class SupplementaryService(
    val code     : String,
    val reserved : Int?
)
