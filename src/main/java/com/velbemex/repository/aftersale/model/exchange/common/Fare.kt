/*
 * Links a fare to one passenger by id; only the code may be null.
 */
package com.velbemex.repository.aftersale.model.exchange.common

data class Fare(
    val code: String?,
    val conditions: String,
    val name: String,
    val passengerId: String
)
