/*
 * Pairs a supplementary service code with its reserved integer value.
 */
package com.velbemex.repository.aftersale.model.exchange.common

data class SupplementaryService(
    val code: String,
    val reserved: Int
)
