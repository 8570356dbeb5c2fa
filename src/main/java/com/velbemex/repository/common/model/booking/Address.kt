/*
 * Holds a booking address whose street, city and postal code may each be null.
 */
package com.velbemex.repository.common.model.booking

data class Address(
    val street: String?,
    val city: String?,
    val postalCode: String?
)
