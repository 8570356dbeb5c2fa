/*
 * Maps a Disruption to the view data used by segment detail components, or to null when the
 * disruption fails isNewValid.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata

import com.velbemex.core.model.common.Disruption
import com.velbemex.core.model.common.convertDisruptionReasons
import com.velbemex.core.model.common.isNewValid
import com.velbemex.core.ui.components.segmentdetail.DisruptionViewData

/**
 * Callers must handle null. Otherwise the delays and new dates are copied as they are, the reasons
 * are converted, and the new origin and destination become station view data, each left null when
 * absent.
 */
fun Disruption.toViewData(): DisruptionViewData? =
    takeIf { it.isNewValid() }
        ?.let {
            DisruptionViewData(
                reason = reason,
                delay = delay,
                reasons = convertDisruptionReasons(),
                departureDelay = departureDelay,
                arrivalDelay = arrivalDelay,

                // new departure and arrival dates
                newDepartureDate = newDepartureDate,
                newArrivalDate = newArrivalDate,

                // new duration
                newDuration = newDuration,

                // new origin and destination
                newDepartureStation = newOrigin?.toStationViewData(),
                newArrivalStation = newDestination?.toStationViewData(),
            )
        }
