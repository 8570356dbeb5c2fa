/*
 * Carries one passenger type as a single immutable string value.
 */
package com.velbemex.repository.basket.model

data class SqillsBusPassengerInfo(
    val sqillsBusPassengerType: String
)
