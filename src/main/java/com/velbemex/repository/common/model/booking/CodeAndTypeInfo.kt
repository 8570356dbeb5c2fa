/*
 * Holds a required code together with its required type; neither can be null.
 */
package com.velbemex.repository.common.model.booking

data class CodeAndTypeInfo(
    val code: String,
    val type: String
)
