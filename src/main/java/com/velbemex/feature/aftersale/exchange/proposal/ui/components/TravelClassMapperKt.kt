/*
 * Converts the domain travel class into the segment-detail view enum one to one, with an
 * exhaustive when that forces any new class to be mapped.
 */
package com.velbemex.feature.aftersale.exchange.proposal.ui.components

import com.velbemex.core.model.common.TravelClass
import com.velbemex.core.ui.components.segmentdetail.TravelClass as TravelClassViewData

internal fun TravelClass.toViewData(): TravelClassViewData {
    return when (this) {
        TravelClass.SECOND -> TravelClassViewData.SECOND
        TravelClass.FIRST -> TravelClassViewData.FIRST
        TravelClass.UNIQUE -> TravelClassViewData.UNIQUE
    }
}
