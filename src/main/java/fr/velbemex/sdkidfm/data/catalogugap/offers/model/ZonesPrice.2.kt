package fr.velbemex.sdkidfm.data.catalogugap.offers.model

import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.OfferZonePrice

/**
 * Renames zoneId to id and zoneLabel to description; prices pass unchanged.
 */
fun OfferZonePrice.toZonesPrice() =
    ZonesPrice(
        id = zoneId,
        description = zoneLabel,
        unitPrice = unitPrice,
        vatRate = vatRate,
    )
