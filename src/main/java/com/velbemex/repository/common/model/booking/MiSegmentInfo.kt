/*
 * Immutable segment record of nine fields, all nullable and none defaulted, so callers must pass
 * each one.
 */
package com.velbemex.repository.common.model.booking

data class MiSegmentInfo(
    val id: Int?,
    val trainType: String?,
    val carrierCode: String?,
    val bookingType: String?,
    val inventory: String?,
    val ticketProvider: String?,
    val baseClasses: String?,
    val hostIndicator: String?,
    val boundaryPoint: String?
)
