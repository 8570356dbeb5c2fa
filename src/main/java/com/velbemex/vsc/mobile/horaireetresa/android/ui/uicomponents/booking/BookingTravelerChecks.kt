/*
 * Reports whether a traveler is not a child on knees; a profile with no age rank always yields
 * false, whatever its bradeLia type.
 */
@file:JvmName("BookingTravelerChecks")

package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking

import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler

fun isNotChildOnKnees(traveler: HumanTraveler): Boolean {
    val profile = traveler.profile
    if (profile.ageRank == null) {
        return false
    }
    return profile.bradeLia.type !== BradeLiaType.CHILD_ON_KNEES
}
