/*
 * Derives offer prices held as integers: the unit price, the quantity total and the conversion to
 * a display amount.
 */
package fr.velbemex.sdkidfm.data.catalogugap

import fr.velbemex.sdkidfm.domain.catalog.model.Offer
import fr.velbemex.sdkidfm.domain.catalog.model.OfferZone
import fr.velbemex.sdkidfm.domain.catalog.repository.OfferTotalPriceRepository
import javax.inject.Inject

internal class OfferTotalPriceRepositoryImpl @Inject constructor() : OfferTotalPriceRepository {

    override suspend fun getTotalPrice(unitPrice: Int, quantity: Int): Int {
        return unitPrice * quantity
    }

    /**
     * A zone price, when present, takes priority over the offer's own price.
     */
    override suspend fun getUnitPrice(offerZone: OfferZone?, offer: Offer): Int {
        return offerZone?.unitPrice ?: offer.unitPrice
    }

    /**
     * Divides by 100, so 1250 becomes 12.5; a null or non-positive price gives 0.
     */
    override fun getTotalPrice(price: Int?): Float {
        return if (price != null && price > 0)
            price.div(DIVISOR_CENT_PRICE)
        else DEFAULT_PRICE
    }

    companion object {
        const val DIVISOR_CENT_PRICE = 100F
        const val DEFAULT_PRICE = 0F
    }
}
