/*
 * Copies a connection's station flag and durations field by field into connection view data.
 */
package com.velbemex.feature.aftersale.exchange.proposal.ui.components

import com.velbemex.core.model.common.Connection
import com.velbemex.core.ui.components.segmentdetail.ConnectionViewData

fun Connection.toViewData(): ConnectionViewData {
    return ConnectionViewData(
        isSameStation = this.isSameStation,
        duration = this.duration,
        durationImpactedByDisruption = this.durationImpactedByDisruption
    )
}
