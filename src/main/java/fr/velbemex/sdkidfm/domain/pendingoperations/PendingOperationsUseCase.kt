/*
 * Fetches pending operations from the repository, either by secure element support type or by
 * selected NFC feature and tag, and starts refunds through the refund repository. Both fetch paths
 * pass their first result through one shared check. When that result is a success with a non-empty
 * pending operation type list, the remote offer is fetched. Only if the offer fails with a
 * pending-operations catalog error is the same repository call made again, and that second result
 * is returned unchecked.
 */
package fr.velbemex.sdkidfm.domain.pendingoperations

import android.nfc.Tag
import android.util.Log
import fr.velbemex.sdkidfm.domain.catalog.RetrieveOfferUseCase
import fr.velbemex.sdkidfm.domain.catalog.model.CatalogError
import fr.velbemex.sdkidfm.domain.catalog.model.OfferResult
import fr.velbemex.sdkidfm.domain.pendingoperations.model.PendingOperationsResult
import fr.velbemex.sdkidfm.domain.sav.validation.model.StartOperationRefundResult
import fr.velbemex.sdkidfm.domain.sav.validation.repository.RefundRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository
import javax.inject.Inject

class PendingOperationsUseCase @Inject constructor(
    private val pendingOperationsRepository: PendingOperationsRepository,
    private val nfcSelectedFeatureRepository: NfcSelectedFeatureRepository,
    private val retrieveOfferUseCase: RetrieveOfferUseCase,
    private val refundRepository: RefundRepository
) {
    // Retries when pending operations exist and the remote offer is blocked by them
    private suspend fun retryOnPendingOperations(result: PendingOperationsResult,
                                                 retryBlock: suspend () -> PendingOperationsResult): PendingOperationsResult
    {
        // A Success whose pendingOperations or type list is null or empty skips the offer call and
        // returns the result unchanged.
        return if(result is PendingOperationsResult.Success
            && result.pendingOperations?.pendingOperationTypeList?.isNotEmpty() == true)
        {
            val offerResult = retrieveOfferUseCase.retrieveRemoteOffer()
            // Any other offer outcome, whether a success or a different failure, keeps the first
            // result.
            if(offerResult is OfferResult.Failure && offerResult.error is CatalogError.PendingOperations) {
                Log.d("PendingOpUseCase", "retrieveOffers has pendingOperations ")
                // The retry runs once; its result is not passed back through this check.
                retryBlock()
            } else result
        } else result
    }

    suspend fun pendingOperations(secureElementSupportType: SecureElementSupportType): PendingOperationsResult {
        Log.d("PendingOpUseCase", "calling pendingOperations with SecureElementSupportType = $secureElementSupportType")
        val result = pendingOperationsRepository.pendingOperations(secureElementSupportType)
        return retryOnPendingOperations(result) {
            pendingOperationsRepository.pendingOperations(secureElementSupportType)
        }
    }

    /**
     * An explicit selectedFeature wins; when it is null, the repository's current selected feature
     * is read at call time.
     */
    suspend fun startOperationRefund(
        operationId: String,
        tag: Tag?,
        selectedFeature: NfcSelectedFeature? = null
    ): StartOperationRefundResult = refundRepository
        .startOperationRefund(operationId, selectedFeature ?: nfcSelectedFeatureRepository.selectedFeature, tag)

    /**
     * The default selectedFeature is evaluated on each call, so it follows the repository's
     * current value.
     */
    suspend fun pendingOperations(
        selectedFeature: NfcSelectedFeature = nfcSelectedFeatureRepository.selectedFeature,
        tag: Tag? = null
    ): PendingOperationsResult {
        Log.d("PendingOpUseCase", "pendingOperations : tag = ${tag?.id}")
        val result = pendingOperationsRepository.pendingOperations(selectedFeature, tag)
        return retryOnPendingOperations(result) {
            pendingOperationsRepository.pendingOperations(selectedFeature, tag)
        }
    }

    companion object
}
