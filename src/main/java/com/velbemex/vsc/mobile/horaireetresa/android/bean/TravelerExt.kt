/*
 * Turns a core-model traveler into display text. Users give their formatted first and last name
 * and pets give their own name. Anonymous travelers give an age-rank or short passenger-type
 * label, looked up through the application context. Any other kind gives an empty string, and Java
 * callers see these functions on class TravelerExt.
 */
@file:JvmName("TravelerExt")

package com.velbemex.vsc.mobile.horaireetresa.android.bean

import com.velbemex.core.model.common.AnonymousHumanTraveler
import com.velbemex.core.model.common.AnonymousPetTraveler
import com.velbemex.core.model.common.Traveler
import com.velbemex.core.model.common.User
import com.velbemex.vsc.mobile.horaireetresa.android.HRA
import app.cardtype.getAgeRankResId
import app.masking.StringUtils
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.shortHomeResId
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.toLegacyModel

/**
 * An anonymous human with a null age rank yields "" through orEmpty instead of a label.
 */
fun Traveler.getDisplayName(): String {
    return when (this) {
        is User -> StringUtils.formatName(this.firstName, this.lastName)
        is PetTraveler -> this.name
        is AnonymousHumanTraveler -> this.profile.ageRank
                ?.let { HRA.getContext().getString(it.getAgeRankResId()) }
                .orEmpty()
        is AnonymousPetTraveler -> this.profile.passengerType.let { HRA.getContext().getString(it.toLegacyModel().shortHomeResId()) }
        else -> ""
    }
}
