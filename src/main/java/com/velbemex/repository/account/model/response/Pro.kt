/*
 * Immutable value holder for two activation flags and two string values.
 */
package com.velbemex.repository.account.model.response

data class Pro(
    val isProActivated: Boolean,
    val fce: String,
    val jenjiToken: String,
    val isJenjiActivated: Boolean
)
