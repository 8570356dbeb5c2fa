/*
 * Immutable address-change value: city, countryId and zipCode must be non-null, while building,
 * companyName, complement and mainAddress may be null.
 */
package com.velbemex.repository.account.model.query

data class ModifyAddressQuery(
        private val building: String?,
        private val city: String,
        private val companyName: String?,
        private val complement: String?,
        private val countryId: String,
        private val mainAddress: String?,
        private val zipCode: String
)
