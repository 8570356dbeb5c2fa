/*
 * Converts a core Disruption into segment-detail view data and returns null whenever isNewValid()
 * is false. The origin and destination towns are converted only when present and are otherwise
 * passed as null.
 */
package app.cardtype

import com.velbemex.core.model.common.Disruption
import com.velbemex.core.model.common.convertDisruptionReasons
import com.velbemex.core.model.common.isNewValid
import com.velbemex.core.ui.components.segmentdetail.DisruptionViewData

fun Disruption.toDisruptionViewData() =
        if (isNewValid()) {
            // The arguments are positional, so their order must match the DisruptionViewData
            // constructor.
            DisruptionViewData(reason,
                    delay,
                    convertDisruptionReasons(),
                    departureDelay,
                    arrivalDelay,
                    newDepartureDate,
                    newArrivalDate,
                    newDuration,
                    newOrigin?.toTownInfoViewData(),
                    newDestination?.toTownInfoViewData()
            )
        } else {
            null
        }
