/*
 * Describes one chosen segment: id, optional dates defaulting to null, end stations, transport.
 */
package com.velbemex.repository.common.model.booking

import java.util.Date

data class SelectedSegment(
    val id: String,
    val departureDate: Date? = null,
    val arrivalDate: Date? = null,
    val departureStation: SegmentStation,
    val arrivalStation: SegmentStation,
    val transport: Transport,
    val info: SegmentInfo,
)
