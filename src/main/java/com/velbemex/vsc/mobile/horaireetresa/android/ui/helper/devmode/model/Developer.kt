/*
 * Groups one developer profile's identity, contact details, login credentials, travel class, card
 * type and fidelity program into a single immutable data class.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.devmode.model

import com.velbemex.core.model.common.AgeRank
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass

/**
 * fidCardNumber is private, so callers can't read it, but it is still part of equals, hashCode,
 * toString and copy.
 */
data class Developer(
    val trigram: String,
    val ageRank: AgeRank,
    val civility: HumanTraveler.Civility,
    val lastName: String,
    val firstName: String,
    val birthday: String,
    val phoneNumber: String,
    val email: String,
    val password: String,
    val travelClass: UserTravelClass,
    val bradeLia: BradeLiaType,
    val fidelityProgram: FidelityProgram,
    private val fidCardNumber: String
)
