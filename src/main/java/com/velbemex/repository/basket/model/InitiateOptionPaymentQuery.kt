/*
 * Carries one option identifier as a typed query value.
 */
package com.velbemex.repository.basket.model

data class InitiateOptionPaymentQuery(val optionId: String)
