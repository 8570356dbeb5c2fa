/*
 * Pairs a nullable code with a nullable label.
 */
package com.velbemex.repository.aftersale.model.cancellation.finalize

data class Trader(
    val code: String?,
    val label: String?
)
