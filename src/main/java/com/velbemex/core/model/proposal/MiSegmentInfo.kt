/*
 * Serializable segment description; all nine fields, the id included, may be null.
 */
package com.velbemex.core.model.proposal

import java.io.Serializable

/**
 * Data class, so equality compares all nine fields.
 */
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
) : Serializable
