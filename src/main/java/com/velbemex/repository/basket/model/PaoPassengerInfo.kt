/*
 * Carries one optional age group string as extra passenger details.
 */
package com.velbemex.repository.basket.model

data class PaoPassengerInfo(val ageGroup: String?)
