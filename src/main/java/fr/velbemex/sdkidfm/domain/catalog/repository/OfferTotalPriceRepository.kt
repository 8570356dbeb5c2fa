/*
 * Defines price calculations for offers: a unit price from an optional zone, and totals returned
 * as Int or Float.
 */
package fr.velbemex.sdkidfm.domain.catalog.repository

import fr.velbemex.sdkidfm.domain.catalog.model.Offer
import fr.velbemex.sdkidfm.domain.catalog.model.OfferZone

interface OfferTotalPriceRepository {
    suspend fun getTotalPrice(unitPrice: Int, quantity: Int): Int
    fun getTotalPrice(price: Int?): Float

    suspend fun getUnitPrice(offerZone: OfferZone?, offer: Offer): Int

}
