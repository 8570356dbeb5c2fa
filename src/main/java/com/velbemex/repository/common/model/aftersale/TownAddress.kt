/*
 * Groups city, postal code and street, each a nullable String.
 */
package com.velbemex.repository.common.model.aftersale

data class TownAddress(
        val city: String?,
        val postalCode: String?,
        val streetAddress: String?
)
