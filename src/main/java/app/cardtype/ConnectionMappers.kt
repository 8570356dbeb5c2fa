/*
 * Copies a Connection's same-station flag, duration and disruption flag into a ConnectionViewData.
 */
package app.cardtype

import com.velbemex.core.model.common.Connection
import com.velbemex.core.ui.components.segmentdetail.ConnectionViewData

fun Connection.toConnectionViewData() =
    ConnectionViewData(
        isSameStation = isSameStation,
        duration = duration,
        durationImpactedByDisruption = durationImpactedByDisruption
    )
