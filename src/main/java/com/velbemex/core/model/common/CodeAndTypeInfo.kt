package com.velbemex.core.model.common

import java.io.Serializable

/**
 * Represents a code object for a type.
 */
data class CodeAndTypeInfo(
    val code: String,
    val type: String
) : Serializable
