/*
 * Read-only customer identity and postal address, including country, with no nullable fields.
 */
package com.velbemex.repository.basket.model

import com.velbemex.repository.common.model.LocalDate

/**
 * As a data class, two instances with equal fields compare equal and share a hashCode.
 */
data class CustomerInformation(val civility: String,
                               val firstName: String,
                               val lastName: String,
                               val birthDate: LocalDate,
                               val email: String,
                               val address: String,
                               val city: String,
                               val zipCode: String,
                               val country: String)
