/*
 * Serializable passenger record with pricing, quotations, advantage-code data and personal
 * details; type, quotations, ageRank and the last six fields have no defaults.
 */
package com.velbemex.core.model.proposal

import com.velbemex.core.model.common.AgeRank
import com.velbemex.core.model.common.BradeLia
import com.velbemex.core.model.common.LoyaltyCard
import com.velbemex.core.model.common.PassengerType
import java.io.Serializable
import java.util.Date

/**
 * Java serialization succeeds only if nested values such as quotations are serializable too.
 */
data class Passenger(
    val id: String = "",
    val rank: Int = 0,
    val type: PassengerType,
    val ageRank: AgeRank?,
    val promoCodeType: String? = null,
    val fidelityCard: String? = null,
    val fidelityPoints: String? = null,
    val price: Double? = 0.0,
    val quotations: List<Quotation>,
    val wishId: String? = null,

    // Advantage code
    val advantageCodeEligible: Boolean = false,
    val advantageCodeInfo: AdvantageCodeInformation? = null,

    val firstName: String? = null,
    val lastName: String? = null,
    val bradeLia: BradeLia?,
    val loyaltyCard: LoyaltyCard?,
    val birthDate: Date?,
    val age: Int?,
    val bicycle: String?,
    val info: PassengerInfo?
) : Serializable
