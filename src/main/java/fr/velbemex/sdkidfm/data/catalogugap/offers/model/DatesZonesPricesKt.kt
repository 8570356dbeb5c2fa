/*
 * Maps the SDK-side DatesZonesPrices onto the local model, turning a null dates or zonesPrices
 * list into an empty list.
 */
@file:JvmName("DatesZonesPricesKt")

package fr.velbemex.sdkidfm.data.catalogugap.offers.model

fun com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.DatesZonesPrices.toDatesZonesPrices() : DatesZonesPrices {
    return DatesZonesPrices(dates = dates?.map { it.toDate() } ?: listOf(), zonesPrices = zonesPrices?.map { it.toZonesPrice() } ?: listOf())
}
