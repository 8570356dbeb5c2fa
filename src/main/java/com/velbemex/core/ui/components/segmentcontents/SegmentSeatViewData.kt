/*
 * Seat number and placement text for one seat, both optional.
 */
package com.velbemex.core.ui.components.segmentcontents

data class SegmentSeatViewData(
    val seatNumber : String?,
    val seatPlacement: String?
)
