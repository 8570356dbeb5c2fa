/*
 * Holds a town's street address, and every part may be null.
 */
package com.velbemex.repository.aftersale.model.exchange.common

data class TownAddress(
    val city: String?,
    val postalCode: String?,
    val streetAddress: String?
)
