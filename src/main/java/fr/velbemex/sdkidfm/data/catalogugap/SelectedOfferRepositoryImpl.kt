/*
 * Gives the domain layer access to the selected-offer store by passing each call to
 * SelectedOfferDataSource. Reads switch to Dispatchers.IO before touching shared preferences,
 * while writes and delete run on whichever dispatcher calls them.
 */
package fr.velbemex.sdkidfm.data.catalogugap

import fr.velbemex.sdkidfm.domain.catalog.model.Offer
import fr.velbemex.sdkidfm.domain.catalog.repository.SelectedOfferRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SelectedOfferRepositoryImpl @Inject constructor(
    private val selectedOfferDataSource: SelectedOfferDataSource
) : SelectedOfferRepository {

    override suspend fun saveSelectedOffer(offer: Offer) {
        selectedOfferDataSource.put(offer)
    }

    /**
     * Returns null when no offer has been saved, or after deleteSelectedOffer.
     */
    override suspend fun getSelectedOffer(): Offer? {
        return withContext(Dispatchers.IO) {
            selectedOfferDataSource.get()
        }
    }

    override suspend fun saveQuantityOffer(quantity: Int) {
        selectedOfferDataSource.putQuantity(quantity)
    }

    /**
     * Returns 1 when no quantity was ever saved, which is the data source default.
     */
    override suspend fun getQuantityOffer(): Int {
        return withContext(Dispatchers.IO) {
            selectedOfferDataSource.getQuantity()
        }
    }

    override suspend fun savePriceOffer(price: Int) {
        selectedOfferDataSource.putPrice(price)
    }

    override suspend fun getPriceOffer(): Int {
        return withContext(Dispatchers.IO) {
            selectedOfferDataSource.getPrice()
        }
    }

    override suspend fun deleteSelectedOffer() {
        selectedOfferDataSource.delete()
    }
}
