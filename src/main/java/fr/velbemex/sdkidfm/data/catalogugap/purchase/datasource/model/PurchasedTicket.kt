/*
 * Holds one purchased ticket as read from JSON. Only label and validityStart are required.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's codegen builds PurchasedTicketJsonAdapter from this declaration.
 */
@JsonClass(generateAdapter = true)
data class PurchasedTicket(
    @Json(name = "label")
    val label: String,
    @Json(name = "zoneMin")
    val zoneMin: Int?,
    @Json(name = "zoneMax")
    val zoneMax: Int?,
    @Json(name = "quantity")
    val quantity: String?,
    @Json(name = "validityStart")
    val validityStart: String,
    @Json(name = "validityEnd")
    val validityEnd: String?
)
