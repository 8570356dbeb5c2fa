/*
 * Holds a card holder's identity and contact details, with an optional loyalty card.
 */
package com.velbemex.repository.basket.model

import com.velbemex.repository.common.model.LocalDate
import com.velbemex.repository.common.model.basket.PassengerCard

/**
 * Civility and names are fixed, but the other fields are var, so changing one also changes equals
 * and hashCode results.
 */
data class CardHolder(val civility: String,
                      val firstName: String,
                      val lastName: String,
                      var birthDate: LocalDate,
                      var email: String,
                      var loyaltyCard: PassengerCard?,
                      var address: String,
                      var city: String,
                      var zipCode: String)
