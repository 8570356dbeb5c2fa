/*
 * Turns a booking's passengers into Traveler models. Human passengers become HumanTraveler copies,
 * both pet types become PetTraveler, and any other type is dropped. When aftersale is available,
 * buildTravelers replaces the traveler whose names match the connected user from AppPreferences
 * with that user, carrying over the traveler's ids and flags. matchesUser and matchesCompanion
 * compare first and last names ignoring case.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.payment

import com.velbemex.core.model.basket.travel.Passenger
import com.velbemex.core.model.common.BradeLia
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.Companion
import com.velbemex.core.model.common.FidelityProgram
import com.velbemex.core.model.common.HumanTraveler
import com.velbemex.core.model.common.IHumanTraveler
import com.velbemex.core.model.common.KisPassengerInformation
import com.velbemex.core.model.common.PassengerType
import com.velbemex.core.model.common.PetTraveler
import com.velbemex.core.model.common.Profile
import com.velbemex.core.model.common.Traveler
import com.velbemex.core.model.common.User
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toModel
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2 as AppPreferences

object TravelerMapper {
    private fun toHumanTraveler(travel: Passenger) = HumanTraveler().apply {
        val passengerType = travel.type
        profile.passengerType = passengerType
        idPassenger = travel.code
        newPassengerId = travel.id
        isIdentityAlterable = travel.isIdentityAlterable
        isIdentityRequired = travel.isIdentityRequired
        isContactInformationRequired = travel.isContactInformationRequired
        // Civility is only overwritten when present, so a null keeps the value the new
        // HumanTraveler starts with.
        travel.civility?.let {
            civility = it
        }
        firstName = travel.firstName
        lastName = travel.lastName
        // A blank email or phone is skipped; for example, " " leaves the field as constructed.
        if (!travel.email.isNullOrBlank()) {
            email = travel.email
        }
        if (!travel.phoneNumber.isNullOrBlank()) {
            phoneNumber = travel.phoneNumber
        }
        travel.ageRank?.let { ageType ->
            profile.ageRank = ageType
        }
        age = travel.age
        // This relies on firstName and lastName being set above. A birthday is kept only when both
        // names are non-blank.
        travel.birthday?.let {
            if (!lastName.isNullOrBlank() && !firstName.isNullOrBlank()) {
                birthday = it
            }
        }
        // A null or blank type falls back to NO_CARD. So does a type that is not an exact
        // BradeLiaType name, since valueOf is case-sensitive. The number is kept either way.
        travel.bradeLia?.let {
            val type = it.type.let { type ->
                if (type.isNullOrBlank()) {
                    BradeLiaType.NO_CARD
                } else {
                    try {
                        BradeLiaType.valueOf(type)
                    } catch (e: IllegalArgumentException) {
                        BradeLiaType.NO_CARD
                    }
                }
            }
            val number = it.number
            profile.bradeLia = BradeLia(type, number)
        }
        // Same fallback rule as for bradeLia, here to NO_PROGRAM, with the number copied
        // unchanged.
        travel.loyaltyCard?.let {
            val loyaltyCard = it.type.let { type ->
                if (type.isNullOrBlank()) {
                    FidelityProgram.NO_PROGRAM
                } else {
                    try {
                        FidelityProgram.valueOf(type)
                    } catch (e: IllegalArgumentException) {
                        FidelityProgram.NO_PROGRAM
                    }
                }
            }
            profile.fidelityCard = loyaltyCard
            profile.fidelityProgramCardNumber = it.number
        }
        alerts = travel.alerts
        travel.sncfBeneficiaryInformation?.let {
            kisPassengerInformation = KisPassengerInformation(it.type, it.maskedId)
        }
    }

    /**
     * The explicit Traveler type lets both branches share one result type. toMutableList lets
     * buildTravelers replace an entry by index.
     */
    private fun Collection<Passenger>.toTravelers() = mapNotNull<Passenger, Traveler> {
        when (it.type) {
            PassengerType.HUMAN -> toHumanTraveler(it)
            PassengerType.BIG_PET, PassengerType.SMALL_PET -> {
                // Pets take only their type, contact flag, code, id and alerts from the passenger;
                // the other arguments are fixed.
                PetTraveler(
                        null,
                        Profile(it.type),
                        false,
                        false,
                        it.isContactInformationRequired,
                        it.code,
                        it.id,
                        null,
                        null,
                        it.alerts
                )
            }
            else -> null
        }
    }.toMutableList()

    fun buildTravelers(passengers: Collection<Passenger>, withoutUser: Boolean): List<Traveler> {
        val travelers = passengers.toTravelers()
        // With withoutUser set, the mapped list is returned without reading preferences.
        if (withoutUser) {
            return travelers
        }
        val user = AppPreferences.getUser()?.toModel()
        val isAftesale = AppPreferences.isAftersaleAvailable()
        if (user != null) {
            // The traveler matching the connected user is replaced by the user itself
            val index = travelers.indexOfFirst { traveler -> matchesUser(traveler, user, isAftesale) }
            if (index > -1) {
                val traveler = travelers[index]
                // The user takes over the matched traveler's passenger ids, alerts and identity
                // and contact flags, so the replacement stays tied to the same booked passenger.
                user.apply {
                    idPassenger = traveler.idPassenger
                    isOrderOwner = false
                    newPassengerId = traveler.newPassengerId
                    alerts = traveler.alerts
                    isIdentityRequired = traveler.isIdentityRequired
                    isIdentityAlterable = traveler.isIdentityAlterable
                    isContactInformationRequired = traveler.isContactInformationRequired
                    if (traveler is IHumanTraveler) {
                        traveler.kisPassengerInformation?.let {
                            kisPassengerInformation = it
                        }
                    }
                }
                travelers[index] = user
            }
        }

        return travelers
    }

    /**
     * Both user names must be non-empty and equal to the traveler's ignoring case. For example,
     * last name "Abc" matches "ABC", while a null traveler name never matches.
     */
    fun matchesUser(traveler: Traveler, user: User?, isAftesale: Boolean): Boolean {
        return isAftesale && user != null &&
                !user.lastName.isNullOrEmpty() &&
                !user.firstName.isNullOrEmpty() &&
                traveler is IHumanTraveler &&
                user.lastName.equals(traveler.lastName, true) &&
                user.firstName.equals(traveler.firstName, true)
    }

    /**
     * Unlike matchesUser, this ignores the aftersale flag and also needs non-empty traveler names.
     * A null traveler fails the IHumanTraveler check.
     */
    fun matchesCompanion(traveler: Traveler?, companion: Companion?): Boolean {
        return traveler is IHumanTraveler && companion != null &&
                !companion.lastName.isNullOrEmpty() &&
                !companion.firstName.isNullOrEmpty() &&
                !traveler.lastName.isNullOrEmpty() &&
                !traveler.firstName.isNullOrEmpty() &&
                companion.lastName.equals(traveler.lastName, true) &&
                companion.firstName.equals(traveler.firstName, true)
    }
}
