/*
 * Serializable description of a station and its town; stationName is required and stationCode must
 * be passed but may be null.
 */
package com.velbemex.core.model.common

import java.io.Serializable

data class TownInfo(
    val stationName: String,
    val stationCode: String?,
    val townCode: String? = null,
    val townName: String? = null,
    val address: Address? = null,
    val countryCode: String? = null,
    val services: List<String>? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val type: StationType? = null,
    val info: StationInfo = StationInfo()
) : Serializable
