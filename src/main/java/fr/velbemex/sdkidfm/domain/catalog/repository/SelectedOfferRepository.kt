/*
 * Suspending storage for a selected offer and its quantity and price, where each value is saved
 * and read back through a matching pair.
 */
package fr.velbemex.sdkidfm.domain.catalog.repository

import fr.velbemex.sdkidfm.domain.catalog.model.Offer

interface SelectedOfferRepository {
    suspend fun deleteSelectedOffer()
    suspend fun saveSelectedOffer(offer: Offer)
    suspend fun getSelectedOffer(): Offer?
    suspend fun saveQuantityOffer(quantity: Int)
    suspend fun getQuantityOffer(): Int
    suspend fun savePriceOffer(price: Int)
    suspend fun getPriceOffer(): Int
}
