/*
 * Describes a station, where only stationName is required and other fields are nullable.
 */
package com.velbemex.repository.aftersale.model.exchange.common

data class TownInfo(
    val stationCode: String?,
    val stationName: String,
    val townAddress: TownAddress?,
    val townCode: String?,
    val townName: String?
)
