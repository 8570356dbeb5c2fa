/*
 * Fetches the remote offer for the currently selected NFC feature and narrows its failures. A
 * success and a fixed set of known catalog errors pass through unchanged. Any other error is
 * replaced by a generic Unknown failure.
 */
package fr.velbemex.sdkidfm.domain.catalog

import fr.velbemex.sdkidfm.domain.catalog.model.CatalogError
import fr.velbemex.sdkidfm.domain.catalog.model.OfferResult
import fr.velbemex.sdkidfm.domain.catalog.repository.OfferRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository
import javax.inject.Inject

class RetrieveOfferUseCase @Inject constructor(
    private val offerRepository: OfferRepository,
    private val nfcSelectedFeatureRepository: NfcSelectedFeatureRepository
) {

    suspend fun retrieveRemoteOffer(): OfferResult = when (val offerResult =
        offerRepository.retrieveRemoteOffer(nfcSelectedFeatureRepository.selectedFeature)) {
        is OfferResult.Success -> offerResult
        is OfferResult.Failure -> when (offerResult.error) {
            // These errors return the original Failure object; any CatalogError not listed here is
            // reported as Unknown until it is added.
            CatalogError.PendingOperations,
            CatalogError.MissingPassInfo,
            CatalogError.NoConnection,
            CatalogError.Empty,
            is CatalogError.Sis,
            is CatalogError.PartnerError,
            -> offerResult
            else -> OfferResult.Failure(CatalogError.Unknown())
        }
    }
}
