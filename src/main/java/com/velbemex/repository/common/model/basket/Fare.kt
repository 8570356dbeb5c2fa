/*
 * Immutable fare record where only segmentIds and flexibilityLevel are required and the other
 * fields may be null.
 */
package com.velbemex.repository.common.model.basket

data class Fare(val segmentIds: Set<String>, val passengerIds: Set<String>?, val code: String?, val name: String?, val conditions: String?, val flexibilityLevel: String, val flags: List<String>?)
