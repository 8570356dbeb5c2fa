/*
 * Pairs a station, whose code and name are non-null, with nullable town fields and TownAddress.
 */
package com.velbemex.repository.common.model.aftersale

data class TownInfo(
        val code: String?,
        val stationCode: String,
        val stationName: String,
        val townAddress: TownAddress?,
        val townCode: String?,
        val townName: String?,
        val townRRCode: String?
)
