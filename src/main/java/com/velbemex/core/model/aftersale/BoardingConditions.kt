/*
 * Serializable pair of an optional boarding conditions code and its text.
 */
package com.velbemex.core.model.aftersale

import java.io.Serializable

data class BoardingConditions(
    val code: String?,
    val conditions: String?
) : Serializable
