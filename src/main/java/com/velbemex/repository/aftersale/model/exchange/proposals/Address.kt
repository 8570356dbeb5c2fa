/*
 * Postal address whose city, postal code and street may each be null.
 */
package com.velbemex.repository.aftersale.model.exchange.proposals

data class Address(
    val city: String?,
    val postalCode: String?,
    val street: String?
)
