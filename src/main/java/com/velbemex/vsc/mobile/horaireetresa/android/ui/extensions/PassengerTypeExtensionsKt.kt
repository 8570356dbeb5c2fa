/*
 * Maps the app's PassengerType to string resources and converts it both ways with the core
 * PassengerType by constant name. HUMAN returns 0 from both resource functions, so callers must
 * check for 0 before resolving the string.
 */
@file:JvmName("PassengerTypeExtensionsKt")

package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions

import androidx.annotation.StringRes
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType
import com.velbemex.core.model.common.PassengerType as CorePassengerType

@StringRes
fun PassengerType.resId(): Int = when (this) {
    // 0 is not a valid resource id, and Resources.getString(0) would throw, so 0 here means that
    // humans get no type label.
    PassengerType.HUMAN -> 0
    PassengerType.SMALL_PET -> R.string.passenger_type_small_pet
    PassengerType.BIG_PET -> R.string.passenger_type_large_pet
}

/**
 * Uses the booking coverflow strings for pets, a different set from resId above.
 */
@StringRes
fun PassengerType.shortHomeResId(): Int = when (this) {
    PassengerType.HUMAN -> 0
    PassengerType.SMALL_PET -> R.string.booking_coverflow_small_pet
    PassengerType.BIG_PET -> R.string.booking_coverflow_large_pet
}

fun CorePassengerType.toLegacyModel(): PassengerType = when (this) {
    CorePassengerType.HUMAN -> PassengerType.HUMAN
    CorePassengerType.SMALL_PET -> PassengerType.SMALL_PET
    CorePassengerType.BIG_PET -> PassengerType.BIG_PET
}

fun PassengerType.toModel(): CorePassengerType = when (this) {
    PassengerType.HUMAN -> CorePassengerType.HUMAN
    PassengerType.SMALL_PET -> CorePassengerType.SMALL_PET
    PassengerType.BIG_PET -> CorePassengerType.BIG_PET
}
