/*
 * Describes a station by optional name, address and code plus a required StationInfo.
 */
package com.velbemex.repository.aftersale.model.exchange.proposals

import com.velbemex.repository.common.model.booking.Address
import com.velbemex.repository.common.model.booking.StationInfo

data class SegmentStation(
    val name: String?,
    val address: Address?,
    val code: String?,
    val info: StationInfo
)
