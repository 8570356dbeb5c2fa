/*
 * Holds the lists of dates and zone prices that Moshi reads and writes through
 * DatesZonesPricesJsonAdapter.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DatesZonesPrices(
        @Json(name = "dates") val dates: List<Date>,
        @Json(name = "zonesPrices") val zonesPrices: List<ZonesPrice>) : Serializable
