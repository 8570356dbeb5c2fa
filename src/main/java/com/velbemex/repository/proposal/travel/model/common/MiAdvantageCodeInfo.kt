/*
 * Holds an optional advantage code with its type and promo code type, and is serializable.
 */
package com.velbemex.repository.proposal.travel.model.common

import java.io.Serializable

data class MiAdvantageCodeInfo(
        val code: String? = null,
        val type: String? = null,
        val promoCodeType: String? = null
) : Serializable
