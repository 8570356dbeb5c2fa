package com.velbemex.core.ui.components.segmentdetail

import java.io.Serializable

/**
 * Serializable station description; name, code and town default to empty strings, and only address
 * may be null.
 */
data class StationViewData(
    val stationName: String = "",
    val stationCode: String = "",
    val townName: String = "",
    val address: String? = null,
) : Serializable
