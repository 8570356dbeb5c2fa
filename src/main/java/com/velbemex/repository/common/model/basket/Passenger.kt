/*
 * Holds one passenger's basket record as an immutable data class with identity, contact, age,
 * card, alert and beneficiary fields; equals, hashCode and copy are generated from all nineteen
 * properties.
 */
package com.velbemex.repository.common.model.basket

import com.velbemex.repository.common.model.LocalDate
import com.velbemex.repository.common.model.base.Alert

/**
 * Only the three Boolean flags have defaults, all false; every other parameter must be passed,
 * even when it is null.
 */
data class Passenger(val id: String?,
                     val code: String?,
                     val type: String?,
                     val civility: String?,
                     val firstname: String?,
                     val lastname: String?,
                     val identityAlterable: Boolean = false,
                     val identityRequired: Boolean = false,
                     val emailAddress: String?,
                     val mobilePhone: String?,
                     val age: Int?,
                     val ageRank: String?,
                     val birthday: LocalDate?,
                     val loyaltyCard: PassengerCard?,
                     val bradeLia: PassengerCard?,
                     val alerts: List<Alert>?,
                     val sncfBeneficiaryInformation: SncfBeneficiaryInformation?,
                     val contactInformationRequired: Boolean = false,
                     val bicycle: String?)
