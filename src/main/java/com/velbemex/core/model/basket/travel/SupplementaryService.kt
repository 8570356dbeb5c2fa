package com.velbemex.core.model.basket.travel

import com.velbemex.core.model.common.SupplementaryServiceType
import java.io.Serializable

/**
 * segmentIds, passengerIds, additionalInfo, reserved and selected are var, so reassigning any of
 * them changes equals and hashCode. count, reserved and selected default to 0.
 */
data class SupplementaryService(
    /** List of ids specifying the segments */
    var segmentIds: List<String>,
    /** List of reserved customers ids */
    var passengerIds: List<String>,
    /** Supplementary type */
    val code: SupplementaryServiceType?,
    /** Supplementary number */
    val count: Int = 0,
    /** Public Price */
    val price: Double,
    /** Included service */
    val included: Boolean? = false,
    /** Additional info */
    var additionalInfo: String?,
    /** Number of reserved service */
    var reserved: Int = 0,
    /** Number of selected service */
    var selected: Int = 0
) : Serializable
