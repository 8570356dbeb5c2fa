/*
 * Holds one passenger's identity, contact, card and loyalty details as an immutable value that
 * Java serialization can write.
 */
package com.velbemex.core.model.aftersale

import com.velbemex.core.model.common.AgeRank
import com.velbemex.core.model.common.Civility
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.LoyaltyCard
import com.velbemex.core.model.common.PassengerType
import java.io.Serializable
import java.util.Date

/**
 * Only firstName, lastName and loyaltyCard lack defaults, so every constructor call must pass
 * them, even as null. Type defaults to HUMAN and civility to MR. Serializing succeeds only if
 * every non-null field value, including the toddler list and its elements, is serializable at
 * runtime.
 */
data class Passenger(
        val id: String? = null,
        val advantageCode: String? = null,
        val rank: String? = null,
        val type: PassengerType = PassengerType.HUMAN,
        val civility: Civility = Civility.MR,
        val firstName: String?,
        val lastName: String?,
        val ageRank: AgeRank? = null,
        val age: Int? = null,
        val birthday: Date? = null,
        val email: String? = null,
        val mobilePhone: String? = null,
        val bradeLia: BradeLiaType? = null,
        val bradeLiaNumber: String? = null,
        val fidNumber: String? = null,
        val isIdentityAlterable: Boolean = false,
        val isIdentityRequired: Boolean = false,
        val loyaltyCard: LoyaltyCard?,
        @Suppress("MemberVisibilityCanBePrivate")
        val isTicketLess: Boolean = false,
        val registeredToddlers: List<AftersaleToddler>? = null
) : Serializable
