/*
 * Forwards price requests to OfferTotalPriceRepository: a suspending unit-price lookup for an
 * offer and an optional zone, a suspending total from unit price and quantity, and a synchronous
 * overload taking a nullable price.
 */
package fr.velbemex.sdkidfm.domain.catalog

import fr.velbemex.sdkidfm.domain.catalog.model.Offer
import fr.velbemex.sdkidfm.domain.catalog.model.OfferZone
import fr.velbemex.sdkidfm.domain.catalog.repository.OfferTotalPriceRepository
import javax.inject.Inject

internal class OfferTotalPriceUseCase @Inject constructor(
    private val repository: OfferTotalPriceRepository
) {

    suspend fun getUnitPrice(offerZone: OfferZone?, offer: Offer) =
        repository.getUnitPrice(offerZone, offer)

    suspend fun getTotalPrice(unitPrice: Int, quantity: Int) =
        repository.getTotalPrice(unitPrice, quantity)

    fun getTotalPrice(price: Int?) =
        repository.getTotalPrice(price)
}
