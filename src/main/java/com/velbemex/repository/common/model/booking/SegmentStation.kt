package com.velbemex.repository.common.model.booking

/**
 * Only info is required; name, address and code may be null.
 */
data class SegmentStation(
    val name: String?,
    val address: Address?,
    val code: String?,
    val info: StationInfo
)
