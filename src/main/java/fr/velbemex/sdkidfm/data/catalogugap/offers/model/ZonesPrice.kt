/*
 * Holds one zone's price within an offer, keeps it Serializable, and maps it to JSON under the
 * same four field names.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers.model

import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.OfferZonePrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi looks up ZonesPriceJsonAdapter for this class. In JSON, all four fields are required and
 * none may be null.
 */
@JsonClass(generateAdapter = true)
data class ZonesPrice(
    @Json(name = "zoneId")
    val zoneId: String,
    @Json(name = "zoneLabel")
    val zoneLabel: String,
    @Json(name = "unitPrice")
    val unitPrice: Int,
    @Json(name = "vatRate")
    val vatRate: Int
) : Serializable

/**
 * Copies the zone id, label and prices unchanged.
 */
fun OfferZonePrice.toZonesPrice() =
    ZonesPrice(
        zoneId = zoneId,
        zoneLabel = zoneLabel,
        unitPrice = unitPrice,
        vatRate = vatRate,
    )
