/*
 * Fetches the remote offer for the currently selected NFC feature and narrows failures to a fixed
 * set of catalog errors. retrieveRemoteOffer reads the selected feature, passes it to the offer
 * repository, returns a success as is and sends any failure through mapUnexpectedErrors.
 */
package fr.velbemex.sdkidfm.domains.catalog

import fr.velbemex.sdkidfm.domain.catalog.model.CatalogError
import fr.velbemex.sdkidfm.domain.catalog.model.OfferResult
import fr.velbemex.sdkidfm.domain.catalog.repository.OfferRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository

import javax.inject.Inject

class RetrieveOfferUseCase @Inject constructor(
    private val offerRepository: OfferRepository,
    private val nfcSelectedFeatureRepository: NfcSelectedFeatureRepository,
) {

    /**
     * Only [CatalogError.PendingOperations], [CatalogError.MissingReadPhonePermission],
     * [CatalogError.MissingPassInfo], [CatalogError.NoConnection], [CatalogError.Empty],
     * [CatalogError.Sis] and [CatalogError.PartnerError] are kept as they are; any other error is
     * mapped to [CatalogError.Unknown].
     */
    private fun mapUnexpectedErrors(failure: OfferResult.Failure) = when (failure.error) {
        // The first five errors are matched by equality and the last two by type, so any Sis or
        // PartnerError value passes; kept failures are returned as the same instance, not rebuilt.
        CatalogError.PendingOperations,
        CatalogError.MissingReadPhonePermission,
        CatalogError.MissingPassInfo,
        CatalogError.NoConnection,
        CatalogError.Empty,
        is CatalogError.Sis,
        is CatalogError.PartnerError -> failure

        else -> OfferResult.Failure(CatalogError.Unknown())
    }

    suspend fun retrieveRemoteOffer(): OfferResult {
        val selectedFeature = nfcSelectedFeatureRepository.getSelectedFeature()

        // The when is exhaustive over the two result kinds, so only failures are remapped.
        return when (val offerResult = offerRepository.retrieveRemoteOffer(selectedFeature)) {
            is OfferResult.Success -> offerResult

            is OfferResult.Failure -> mapUnexpectedErrors(offerResult)
        }
    }
}
