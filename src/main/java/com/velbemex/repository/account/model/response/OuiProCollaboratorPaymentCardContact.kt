/*
 * Holds the name and postal address of a payment card's contact; every field is non-null.
 */
package com.velbemex.repository.account.model.response

data class OuiProCollaboratorPaymentCardContact(
        val mainAddress: String,
        val city: String,
        val zipCode: String,
        val countryId: String,
        val lastName: String,
        val firstName: String
)
