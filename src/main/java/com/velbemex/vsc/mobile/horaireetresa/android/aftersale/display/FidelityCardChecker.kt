package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.TravelerFacade
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram
import app.masking.FieldValidator
import app.common.util.isNumeric

object FidelityCardChecker {

    @JvmStatic
    fun isValidFidelityCardNumber(fidelityProgram: FidelityProgram, fidNumber: String?): Boolean {
        when {
            // No card requires always valid
            FidelityProgram.NO_PROGRAM == fidelityProgram -> return true
            // Checks if the fid number is not null and not empty
            fidNumber == null || fidNumber.isEmpty() -> return false
            else -> {
                // The prefix is joined before any check, so the numeric, length and validator
                // checks all apply to prefix plus typed number. With a 4-character prefix, for
                // example, 13 typed digits are needed to reach 17.
                val fidFullNumber = fidelityProgram.prefix + fidNumber
                // Checks if the fid number is numeric
                if (!fidFullNumber.isNumeric())
                    // Non-numeric input is rejected here, so FieldValidator only ever receives
                    // digit strings.
                    return false
                // Checks the fid number size and validity
                val hasCorrectSize = fidFullNumber.length == 17
                val isValidNumber = FieldValidator.isValidCardNumber(fidFullNumber)
                return hasCorrectSize && isValidNumber
            }
        }
    }

    /**
     * Check if the fidelity card typed to be associated to a traveler, haven't already been associated to another traveler.
     * @param travelerBeingChecked the traveler for whom the user is going to register the fidelity card
     * @param fidelityProgram the fidelity program for which we want to check
     * @param fidNumber the fidelity card number (without prefix)
     * @return TRUE if the card has already been associated to another traveler, FALSE otherwise
     */
    fun isFidelityCardUsedElsewhere(travelerBeingChecked: HumanTraveler, fidelityProgram: FidelityProgram, fidNumber: String): Boolean {
        val fidFullNumber = fidelityProgram.prefix + fidNumber
        val user = AppPreferences2.getUser()

        // With no stored user, neither the user's card nor any companion is checked, and the
        // result is false.
        if (user != null) {
            // If the current traveler is not the user, we check if his fid card number is problematic
            if (!user.isSameTraveler(travelerBeingChecked) && matchesProfileCard(user.profile, fidelityProgram, fidFullNumber)) {
                return true
            }
            // Companions are checked whether or not the traveler is the user. The prefixed number
            // is passed on, so it isn't prefixed twice.
            if (isFidelityCardUsedByAnyCompanion(travelerBeingChecked, fidelityProgram, fidFullNumber)) {
                return true
            }
        }

        return false
    }

    fun isFidelityCardUsedForTraveler(fidelityProgram: FidelityProgram, fidNumber: String?, currentTraveler: HumanTraveler): Boolean {
        val mainUser = AppPreferences2.getUser()
        // The main user's card counts only when the current traveler is the main user. Only
        // companions matching that traveler are kept, so this checks the traveler's own records.
        val user: User? = if (currentTraveler.isSameTraveler(mainUser)) mainUser else null
        val allTravelerTheSameForSearch = TravelerFacade.getCompanions().filter { currentTraveler.isSameTraveler(it) }

        return isFidelityCardUsedByAnyone(fidelityProgram, fidNumber, user, allTravelerTheSameForSearch)
    }

    /**
     * Checks if the provided Fidelity Card Number has already been registered for the user or one of the companions.
     * @return TRUE if it has, FALSE otherwise
     */
    fun isFidelityCardUsedByAnyone(fidelityProgram: FidelityProgram, fidNumber: String?, user: User?, companions: List<Companion>): Boolean {
        when {
            // No program never matches a card
            FidelityProgram.NO_PROGRAM == fidelityProgram -> return false

            else -> {
                val fidFullNumber = fidelityProgram.prefix + fidNumber

                // Check for the User/Main Account fidelity card number
                if (user != null && matchesProfileCard(user.profile, fidelityProgram, fidFullNumber)) {
                    return true
                }

                companions.forEach {
                    if (matchesProfileCard(it?.profile, fidelityProgram, fidFullNumber)) {
                        return true
                    }
                }

                return false
            }
        }
    }

    fun matchesProfileCard(profile: Profile?, program: FidelityProgram?, fidFullNumber: String?): Boolean {
        if (FidelityProgram.NO_PROGRAM == program) {
            return false
        }

        // A missing profile, card or number is written as the text "null" in this concatenation,
        // so it cannot equal an all-digit card number. Matching is exact string equality on prefix
        // plus number.
        val fullProfileFidCardNumber = profile?.fidelityCard?.prefix + profile?.fidelityProgramCardNumber
        return fullProfileFidCardNumber == fidFullNumber
    }

    fun isFidelityCardUsedByAnyCompanion(travelerBeingChecked: HumanTraveler, fidelityProgram: FidelityProgram, fullFidNumber: String): Boolean {
        val companions = TravelerFacade.getCompanions()
        return isFidelityCardUsedByOtherCompanion(travelerBeingChecked, fidelityProgram, fullFidNumber, companions)
    }

    /**
     * Checks if the provided Fidelity Card Number has already been registered for another companion.
     * @return TRUE if it has, FALSE otherwise
     */
    fun isFidelityCardUsedByOtherCompanion(travelerBeingChecked: HumanTraveler,
                                           fidelityProgram: FidelityProgram,
                                           fullFidNumber: String,
                                           companions: List<Companion>): Boolean {

        // A companion being checked is excluded by id. For any other traveler the key is null,
        // which drops no companion that has an id.
        val deactivatedCompanionId = if (travelerBeingChecked is Companion) travelerBeingChecked.id else null
        val notDeactivatedCompanions = companions.filter { it.id != deactivatedCompanionId }

        if (notDeactivatedCompanions.isNotEmpty()) {
            notDeactivatedCompanions.forEach {
                if (matchesProfileCard(it.profile, fidelityProgram, fullFidNumber)) {
                    return true
                }
            }
        }

        return false
    }
}
