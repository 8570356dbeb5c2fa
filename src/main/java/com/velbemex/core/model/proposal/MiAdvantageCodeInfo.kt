/*
 * Serializable holder for a code and its two nullable classifying strings.
 */
package com.velbemex.core.model.proposal

import java.io.Serializable

data class MiAdvantageCodeInfo(
        val code: String?,
        val type: String?,
        val promoCodeType: String?
) : Serializable
