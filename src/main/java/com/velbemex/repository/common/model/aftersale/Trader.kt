/*
 * Pairs a code with a label; either may be null.
 */
package com.velbemex.repository.common.model.aftersale

data class Trader(
        val code: String?,
        val label: String?
)
