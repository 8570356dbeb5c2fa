/*
 * Converts a journey feature to a UI transport type, returning null for any feature except TRAIN,
 * BUS and CAR, so callers must handle null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions

import com.velbemex.core.model.common.JourneyFeature
import com.velbemex.core.ui.components.TransportType

fun JourneyFeature.toTransportType(): TransportType? {
    return when (this) {
        JourneyFeature.TRAIN -> TransportType.TRAIN
        JourneyFeature.BUS -> TransportType.BUS
        JourneyFeature.CAR -> TransportType.CAR
        else -> null
    }
}
