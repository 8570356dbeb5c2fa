/*
 * Holds a nullable advantage code, its type and its promo code type.
 */
package com.velbemex.repository.basket.model

data class MiAdvantageCodeInfo(
    val code: String?,
    val type: String?,
    val promoCodeType: String?
)
