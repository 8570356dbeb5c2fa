/*
 * Display data for one journey direction, used for a folder's outward and inward trips. It
 * implements Serializable alongside its containing FolderViewData.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata

import com.velbemex.core.ui.components.segmentdetail.ConnectionViewData
import com.velbemex.core.ui.components.segmentdetail.DisruptionViewData
import com.velbemex.core.ui.components.segmentdetail.SegmentDetailViewData
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.TravelType

import java.io.Serializable

data class JourneyViewData(
    val type: TravelType? = null,
    val durationInMillis: Long = 0,
    val isQuickest: Boolean = false,
    val segments: List<SegmentDetailViewData>? = null,
    val connections: List<ConnectionViewData>? = null,
    val disruption: DisruptionViewData? = null,
    val isConnectionDelayModified: Boolean = false,
    val isForced: Boolean = false,
) : Serializable {

    /**
     * Both segment getters recompute on each access from segments, giving null when the list is
     * null or empty. As body properties they are excluded from equals, hashCode, copy and
     * toString.
     */
    val firstSegment: SegmentDetailViewData?
        get() = segments?.firstOrNull()

    val lastSegment: SegmentDetailViewData?
        get() = segments?.lastOrNull()
}
