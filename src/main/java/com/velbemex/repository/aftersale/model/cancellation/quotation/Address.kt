/*
 * Holds a city, postal code and street address, each of which may be null.
 */
package com.velbemex.repository.aftersale.model.cancellation.quotation

data class Address(
    val city: String?,
    val postalCode: String?,
    val streetAddress: String?
) {
}
