/*
 * Holds a catalog's counters and zone prices as two required lists, read from JSON keys of the
 * same names; it is Serializable.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ZonesPricesCounters(@Json(name = "counters") val counters: List<Counter>,
                                 @Json(name = "zonesPrices") val zonesPrices: List<ZonesPrice>): Serializable
