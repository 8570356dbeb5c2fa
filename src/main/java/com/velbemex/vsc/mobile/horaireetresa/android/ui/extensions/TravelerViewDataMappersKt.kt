/*
 * Derives the drawable resources and labels for a Traveler and packs them into the
 * TravelerViewData used by traveler lists. Humans and pets are told apart by subtype: pets get no
 * card badge, and a HumanTraveler with sncfBeneficiaryInformation is shown with the agent avatar
 * and its travel type badge. The list overload only maps each traveler with the same onSelectView
 * flag.
 */
@file:JvmName("TravelerViewDataMappersKt")

package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import app.cardtype.getShortResId
import app.cardtype.resourceId
import com.velbemex.core.ui.components.traveler.TravelerViewData
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PetTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler

/*
 * EXTENSIONS
 */
@DrawableRes
fun Traveler.getBradeLiaResource(): Int? {
    // For a PetTraveler this returns null, so no card badge is shown.
    return if (this !is PetTraveler) {
        profile.bradeLia.type.resourceId()
    } else {
        null
    }
}

@DrawableRes
fun Traveler.getDrawableIcon(onSelectView: Boolean): Int {
    return when {
        // The agent check runs first, so a beneficiary gets the agent avatar on both views;
        // onSelectView only picks between the select-screen and booking variants for pets and
        // other travelers.
        this is HumanTraveler && (this.sncfBeneficiaryInformation != null) -> R.drawable.ic_kis_agent_avatar
        this is PetTraveler -> if (onSelectView) R.drawable.pet_no_avatar else R.drawable.ic_pet
        else -> if (onSelectView) R.drawable.passenger_no_avatar else R.drawable.passenger_no_avatar_booking
    }
}

@DrawableRes
fun Traveler.getTravelTypeResource(): Int? {
    var travelType: Int? = null
    // The result stays null unless the traveler is a human beneficiary whose claim gives a
    // resource.
    if (this is HumanTraveler && this.sncfBeneficiaryInformation != null) {
        sncfBeneficiaryInformation?.claim?.resId()?.let {
            travelType = it
        }
    }
    return travelType
}

/**
 * drawableResId is the same account avatar for every traveler; the per-traveler image comes
 * through avatarURIPlaceholderResId.
 */
@SuppressLint("ResourceType")
fun Traveler.toViewData(onSelectView: Boolean): TravelerViewData {
    return TravelerViewData(
            displayName = this.displayName,
            drawableResId = R.drawable.ic_account_avatar,
            avatarURIPlaceholderResId = this.getDrawableIcon(onSelectView),
            bradeLiaResId = this.getBradeLiaResource(),
            travelTypeResId = this.getTravelTypeResource(),
            ageRank = this.profile.ageRank?.getShortResId()
    )
}

/**
 * Keeps the list's order and size, one view item per traveler.
 */
@SuppressLint("ResourceType")
fun List<Traveler>.toViewData(onSelectView: Boolean): List<TravelerViewData> =
        map { it.toViewData(onSelectView) }
