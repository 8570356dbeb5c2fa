/*
 * Holds a postal address; each of its seven fields may be null.
 */
package com.velbemex.repository.account.model.response

data class Address(
        val companyName: String?,
        val building: String?,
        val mainAddress: String?,
        val complement: String?,
        val city: String?,
        val zipCode: String?,
        val countryId: String?
)
