/*
 * Holds one traveller's identity, contact details, cards and alerts as a serializable value.
 */
package com.velbemex.core.model.basket.travel

import com.velbemex.core.model.Alert
import com.velbemex.core.model.common.AgeRank
import com.velbemex.core.model.common.Civility
import com.velbemex.core.model.common.PassengerType

import java.io.Serializable
import java.util.Date

/**
 * type is the only required non-null field, and alerts has no default, so it must be passed even
 * as null. alerts is the sole var, so reassigning it changes equals and hashCode of the same
 * object.
 */
data class Passenger constructor(
        val id: String?,
        val code: String?,
        val type: PassengerType,
        val civility: Civility?,
        val firstName: String?,
        val lastName: String?,
        val birthday: Date?,
        val ageRank: AgeRank?,
        val email: String?,
        val phoneNumber: String?,
        val loyaltyCard: PassengerCard?,
        val bradeLia: PassengerCard?,
        val isIdentityAlterable: Boolean = false,
        val isIdentityRequired: Boolean = false,
        val isContactInformationRequired: Boolean = false,
        val sncfBeneficiaryInformation: SncfBeneficiaryInformation? = null,
        var alerts: List<Alert>?,
        val bicycle: String? = null,
        val age: Int? = null
) :
        Serializable
