package com.velbemex.core.model.common

import java.io.Serializable

/**
 * Represents a code object.
 */
data class CodeInfo(
    val code: String
) : Serializable
