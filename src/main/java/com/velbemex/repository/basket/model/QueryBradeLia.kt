/*
 * Pairs a required type string with a number that may be null.
 */
package com.velbemex.repository.basket.model

data class QueryBradeLia(val type: String, val number: String?)
