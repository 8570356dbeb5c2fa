/*
 * A connection between segments, with its normal duration and an optional duration that replaces
 * it during a disruption.
 */
package com.velbemex.core.ui.components.segmentdetail

import java.io.Serializable

data class ConnectionViewData(
    var isSameStation: Boolean = false,
    val duration: Long = 0,
    val durationImpactedByDisruption: Long? = null
) : Serializable
