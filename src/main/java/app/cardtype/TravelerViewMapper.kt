/*
 * Converts an aftersale Passenger into TravelerViewData, choosing the name, icon, card label and
 * age-rank label by passenger type. Pets show only their first name and never a card label. Humans
 * get a formatted name and their BradeLia card label. The icon depends on pet versus human and on
 * the isDepart flag.
 */
package app.cardtype

import app.common.DrawableRes
import app.masking.StringUtils
import com.velbemex.core.model.aftersale.Passenger
import com.velbemex.core.model.common.PassengerType
import com.velbemex.core.ui.components.traveler.TravelerViewData

fun Passenger.toTravelerViewData(
    viewType: TravelerViewData.ViewType,
    isDepart: Boolean,
    isFullName: Boolean
): TravelerViewData = when (type) {
    PassengerType.HUMAN -> buildTravelerViewData(this, viewType, isDepart, false, isFullName)
    PassengerType.BIG_PET,
    PassengerType.SMALL_PET -> buildTravelerViewData(this, viewType, isDepart, true, isFullName)
}

private fun buildTravelerViewData(
    passenger: Passenger,
    type: TravelerViewData.ViewType,
    isDepart: Boolean,
    isPet: Boolean,
    isFullName: Boolean
): TravelerViewData {
    val name = if (isPet) {
        // A pet with no first name gets an empty string.
        passenger.firstName ?: ""
    } else {
        // isFullName is passed negated as formatFullName's third argument.
        StringUtils.formatFullName(passenger.firstName, passenger.lastName, !isFullName)
    }
    val icon = passenger.getDrawableIcon(isDepart)
    val cardRes = if (!isPet) {
        passenger.bradeLia?.let { card -> card.labelResId() }
    } else {
        null
    }
    val ageRank = passenger.ageRank?.getShortResId()
    // Two slots are always null, and the age-rank label is set for pets too whenever they carry a
    // rank.
    return TravelerViewData(name, icon, null, cardRes, null, type, ageRank)
}

/**
 * BIG_PET and SMALL_PET share the pet icons; every other type gets the human ones.
 */
fun Passenger.getDrawableIcon(isDepart: Boolean): Int {
    val icon = if (type == PassengerType.BIG_PET || type == PassengerType.SMALL_PET) {
        if (isDepart) DrawableRes.petDepartIcon
        else DrawableRes.petIcon
    } else {
        if (isDepart) DrawableRes.humanDepartIcon
        else DrawableRes.humanIcon
    }
    return icon
}
