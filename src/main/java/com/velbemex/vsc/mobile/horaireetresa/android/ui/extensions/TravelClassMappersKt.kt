/*
 * Maps the core TravelClass to its display string resource and to the legacy UserTravelClass enum.
 */
@file:JvmName("TravelClassMappersKt")

package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions

import androidx.annotation.StringRes
import com.velbemex.core.model.common.TravelClass
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass

/*
 * EXTENSIONS
 */
@get:StringRes
val TravelClass.nameResId: Int
    get() = when (this) {
        // The when is exhaustive without an else, so a new class value has to be given a string
        // here.
        TravelClass.FIRST -> R.string.travel_class_1st_class
        TravelClass.SECOND -> R.string.travel_class_2nd_class
        TravelClass.UNIQUE -> R.string.travel_class_unique_class
    }

/**
 * The three values map one to one, by the same names, onto the legacy enum.
 */
fun TravelClass.toLegacyModel(): UserTravelClass =
    when (this) {
        TravelClass.FIRST -> UserTravelClass.FIRST
        TravelClass.SECOND -> UserTravelClass.SECOND
        TravelClass.UNIQUE -> UserTravelClass.UNIQUE
    }
