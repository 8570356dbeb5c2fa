/*
 * Delegates storage of the chosen offer, its quantity and its price to SelectedOfferRepository,
 * with a matching getter for each and one delete. Each call is a suspending pass-through, so the
 * repository decides what a getter returns before a save or after deletion.
 */
package fr.velbemex.sdkidfm.domain.catalog

import fr.velbemex.sdkidfm.domain.catalog.model.Offer
import fr.velbemex.sdkidfm.domain.catalog.repository.SelectedOfferRepository
import javax.inject.Inject

internal class SelectedOfferUseCase @Inject constructor(private val repository: SelectedOfferRepository) {

    suspend fun saveSelectedOffer(offer: Offer) =
        repository.saveSelectedOffer(offer)

    suspend fun saveQuantityOffer(quantity: Int) =
        repository.saveQuantityOffer(quantity)

    suspend fun savePriceOffer(price: Int) =
        repository.savePriceOffer(price)

    suspend fun getSelectedOffer() =
        repository.getSelectedOffer()

    suspend fun getQuantityOffer() =
        repository.getQuantityOffer()

    suspend fun getPriceOffer() =
        repository.getPriceOffer()

    suspend fun deleteSelectedOffer() =
        repository.deleteSelectedOffer()
}
