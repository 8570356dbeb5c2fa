/*
 * Postal address for a request; the address lines, zip code and city may be null, and country
 * falls back to "FR" when omitted.
 */
package com.velbemex.repository.finalization.model.query

data class Address(val field1: String?,
                   val field2: String?,
                   val field3: String?,
                   val field4: String?,
                   val zipCode: String?,
                   val city: String?,
                   val country: String = "FR")
