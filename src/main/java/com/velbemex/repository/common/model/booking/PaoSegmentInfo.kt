/*
 * Immutable value holding a required id and a carrier code that may be null.
 */
package com.velbemex.repository.common.model.booking

data class PaoSegmentInfo(
    val carrierCode: String?,
    val id: String
)
