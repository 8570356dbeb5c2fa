/*
 * Outcome of loading offers: the offer list, or a CatalogError.
 */
package fr.velbemex.sdkidfm.domain.catalog.model

sealed class OfferResult {
    data class Success(val offers: List<Offer>) : OfferResult()
    data class Failure(val error: CatalogError) : OfferResult()
}
