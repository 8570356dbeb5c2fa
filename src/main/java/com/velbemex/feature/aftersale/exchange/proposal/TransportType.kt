/*
 * Maps TRAIN, BUS and CAR features to the UI transport type. Every other feature yields null,
 * which toProposalViewData drops through mapNotNull.
 */
package com.velbemex.feature.aftersale.exchange.proposal

import com.velbemex.core.model.common.JourneyFeature
import com.velbemex.core.ui.components.TransportType

fun JourneyFeature.toTransportType() = when (this) {
    JourneyFeature.TRAIN -> TransportType.TRAIN
    JourneyFeature.BUS -> TransportType.BUS
    JourneyFeature.CAR -> TransportType.CAR
    else -> null
}
