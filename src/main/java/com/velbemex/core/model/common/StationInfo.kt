/*
 * Groups optional CodeInfo entries for one station; every property defaults to null, so
 * StationInfo() builds the empty instance TownInfo uses.
 */
package com.velbemex.core.model.common

import java.io.Serializable

data class StationInfo(
    val miInfo: CodeInfo? = null,
    val sqillsBusInfo: CodeInfo? = null,
    val tessInfo: CodeInfo? = null,
    val paoInfo: CodeInfo? = null,
    val sidhInfo: CodeInfo? = null,
    val flixMobilityInfo: CodeInfo? = null
) : Serializable
