/*
 * Contract for submitting an offer purchase together with a Calypso id.
 */
package fr.velbemex.sdkidfm.domain.purchase

import fr.velbemex.sdkidfm.domain.purchase.model.PurchaseOffer

interface PurchaseOfferRepository {
    suspend fun purchase(purchaseOffer: PurchaseOffer, calypsoId: String): PurchaseOfferResult
}
