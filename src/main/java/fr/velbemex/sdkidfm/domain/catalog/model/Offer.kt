/*
 * A catalog offer mapped from JSON by Moshi, holding its price, identifiers, categories and auth
 * requirement. Zones and date validities are optional nested lists, and the two helpers below read
 * the zone lists.
 */
package fr.velbemex.sdkidfm.domain.catalog.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Offer(
    @Json(name = "title") val title: String,
    @Json(name = "shortDesc") val shortDesc: String,
    @Json(name = "longDesc") val longDesc: String,
    @Json(name = "type") val type: OfferType,
    @Json(name = "quantity") val quantity: OfferQuantity,
    @Json(name = "unitPrice") val unitPrice: Int,
    @Json(name = "networkId") val networkId: Int,
    @Json(name = "productId") val productId: Int,
    @Json(name = "itemCategory") val itemCategory: String,
    @Json(name = "productCategory") val productCategory: List<String>,
    @Json(name = "articleId") val articleId: Int,
    @Json(name = "availableZones") val availableZones: List<List<OfferZone>>?,
    @Json(name = "availableDates") val availableDates: List<List<OfferDateValidity>>?,
    @Json(name = "requiresAuth") val requiresAuth: Boolean
) {

    /**
     * The first zone of the first inner list, or null when either list is null or empty. It is the
     * sole zone only when isOnlyOneZoneAvailable is true.
     */
    val theOnlyOneAvailableZone: OfferZone?
        get() = availableZones?.firstOrNull()?.firstOrNull()

    /**
     * True only for exactly one inner list holding exactly one zone: [[z]] gives true, while
     * [[z1,z2]] and [[z],[z]] give false.
     */
    fun isOnlyOneZoneAvailable(): Boolean = !availableZones.isNullOrEmpty() && availableZones.size == 1 && availableZones.first().size == 1
}
