package com.velbemex.repository.account.model.query

/**
 * Query pour l'adresse
 */
data class Address(
        val companyName: String?,
        val building: String?,
        val mainAddress: String?,
        val complement: String?,
        val city: String?,
        val zipCode: String?,
        val countryId: String?
)
