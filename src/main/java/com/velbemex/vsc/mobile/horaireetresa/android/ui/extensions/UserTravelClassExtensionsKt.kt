/*
 * Maps a user travel class to its display label and to the core TravelClass value of the same
 * name.
 */
@file:JvmName("UserTravelClassExtensionsKt")

package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions

import com.velbemex.core.model.common.TravelClass
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass

fun UserTravelClass.getNameResId() = when (this) {
    UserTravelClass.FIRST -> R.string.travel_class_1st_class
    UserTravelClass.SECOND -> R.string.travel_class_2nd_class
    UserTravelClass.UNIQUE -> R.string.travel_class_unique_class
}

/**
 * With no else branch, a new class fails to compile until it is mapped here.
 */
fun UserTravelClass.toModel() = when (this) {
    UserTravelClass.FIRST -> TravelClass.FIRST
    UserTravelClass.SECOND -> TravelClass.SECOND
    UserTravelClass.UNIQUE -> TravelClass.UNIQUE
}
