/*
 * Wraps a single required code string as an immutable value.
 */
package com.velbemex.repository.common.model.booking

data class CodeInfo(
    val code: String
)
