package com.velbemex.core.ui.components.journey

import com.velbemex.core.ui.components.segmentdetail.ConnectionViewData
import com.velbemex.core.ui.components.segmentdetail.DisruptionViewData
import com.velbemex.core.ui.components.segmentdetail.SegmentDetailViewData
import java.io.Serializable

/** Present simple immutable journey view properties */
data class JourneyViewData(
        val travelType: TravelDirection? = null,
        val segments: List<SegmentDetailViewData> = listOf(),
        val connections: List<ConnectionViewData> = listOf(),
        val disruption: DisruptionViewData? = null,
        val durationInMillis: Long = 0,
        val isQuickest: Boolean = false,
        val isConnectionDelayedModified: Boolean = false,
        val isForce: Boolean = false
) : Serializable
