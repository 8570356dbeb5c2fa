/*
 * Retrieves remote offers and starts operations through a service entry point obtained from an
 * injected provider, turning either the call's response or the provider's failure into a domain
 * result. Every public method first asks the provider for an entry point. Offer retrieval runs the
 * offer call and offer mapper on that entry point. Refresh, demat and topup all go through
 * materialize, which builds operation parameters and runs the start-operation call. Provider
 * failures are mapped twice, once to catalog errors and once to materialization errors, and the
 * two mappings overlap but differ in some cases.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers

import android.nfc.Tag
import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import fr.velbemex.sdkidfm.data.catalogugap.offers.infrastructure.OfferSynchronousCall
import fr.velbemex.sdkidfm.data.catalogugap.offers.infrastructure.StartOperationSynchronousCall
import fr.velbemex.sdkidfm.data.catalogugap.offers.mapper.MaterializationResponseMapper
import fr.velbemex.sdkidfm.data.catalogugap.offers.mapper.OfferResponseMapper
import fr.velbemex.sdkidfm.domain.catalog.model.CatalogError
import fr.velbemex.sdkidfm.domain.catalog.model.OfferResult
import fr.velbemex.sdkidfm.domain.catalog.repository.OfferRepository
import fr.velbemex.sdkidfm.domain.materialization.model.MaterializationError
import fr.velbemex.sdkidfm.domain.materialization.model.MaterializationResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.UgapParametersMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.EntryPointReadyResponse
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import javax.inject.Inject

internal class UgapOfferRepositoryImpl @Inject constructor(
    private val entryPointProvider: UgapEntryPointProvider,
    private val offerSynchronousCall: OfferSynchronousCall,
    private val startOperationSynchronousCall: StartOperationSynchronousCall,
    private val offerResponseMapper: OfferResponseMapper,
    private val materializationResponseMapper: MaterializationResponseMapper,
    private val ugapParametersMapper: UgapParametersMapper,
) : OfferRepository {

    /**
     * Expects an entry point that the provider has already returned as ready; the request
     * parameters come only from the selected feature, and the mapper turns the call's raw response
     * into an offer result.
     */
    private suspend fun retrieveOffer(entryPoint: IServiceEntryPoint, selectedFeature: NfcSelectedFeature): OfferResult {
        val retrieveRemoteOfferParameters = ugapParametersMapper.toRetrieveRemoteOfferParameters(selectedFeature)
        val response = offerSynchronousCall.execute(entryPoint, retrieveRemoteOfferParameters)
        return offerResponseMapper.toOfferResult(response)
    }


    /**
     * Shared path for every operation: an operation runs only when the provider reports success,
     * while an error or a null response yields a failure without any call being made.
     */
    private suspend fun materialize(
        operationId: String,
        selectedFeature: NfcSelectedFeature,
        selectedTag: android.nfc.Tag?,
    ): MaterializationResult =
        when (val response = entryPointProvider.getInstance()) {
            is EntryPointReadyResponse.Success -> executeOperation(
                entryPoint = response.entryPoint,
                operationId = operationId,
                selectedFeature = selectedFeature,
                selectedTag = selectedTag
            )

            is EntryPointReadyResponse.Error -> {
                // Each failure reason becomes one materialization error; for example,
                // UNAVAILABLE_NETWORK gives NoConnection, and any failure not listed falls to
                // Unknown carrying the failure's name.
                val error = when (val ugapFailure = response.ugapFailure) {
                    Failure.UNAVAILABLE_GSM, Failure.UNAVAILABLE_NETWORK -> MaterializationError.NoConnection

                    Failure.BACKEND_COMMUNICATION_ERROR,
                    Failure.BACKEND_SERVER_ERROR,
                    Failure.BACKEND_HANDSHAKE_ERROR,
                    Failure.BACKEND_PAGE_NOT_FOUND,
                    Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED,
                    Failure.BACKEND_MOVED_PERMANENTLY,
                    Failure.BACKEND_REQUEST_TIMEOUT,
                    Failure.BACKEND_SERVICE_UNAVAILABLE,
                    Failure.TIMEOUT,
                        -> MaterializationError.TimeOut

                    // Partner errors keep the failure's name so the caller can tell which reason
                    // produced them.
                    Failure.SIS_ERROR -> MaterializationError.PartnerError(ugapFailure.name)
                    // Only this mapping handles pending operations; in the catalog mapping the
                    // same failure becomes Unknown with its name.
                    Failure.BACKEND_PENDING_OPERATION -> MaterializationError.PendingOperations
                    else -> MaterializationError.Unknown(ugapFailure.name)
                }

                MaterializationResult.Failure(error)
            }

            // A null provider response has no failure reason, so Unknown is built without a name.
            null -> MaterializationResult.Failure(MaterializationError.Unknown())
        }

    private suspend fun executeOperation(
        entryPoint: IServiceEntryPoint,
        operationId: String,
        selectedFeature: NfcSelectedFeature,
        selectedTag: android.nfc.Tag?,
    ): MaterializationResult {
        // The tag is null on the demat and refresh paths and holds the scanned tag only on the
        // topup path.
        val parameters = ugapParametersMapper.toOperationParameters(
            operationId = operationId,
            nfcSelectedFeature = selectedFeature,
            nfcTag = selectedTag
        )
        val response = startOperationSynchronousCall.execute(entryPoint, parameters)
        return materializationResponseMapper.toMaterializationResult(response)
    }

    /**
     * Runs a demat operation with a fixed operation id and no tag, so it takes the same path and
     * error mapping as startDematOperation.
     */
    override suspend fun refreshHce(): MaterializationResult =
        materialize(
            operationId = "S",
            selectedFeature = NfcSelectedFeature.Demat,
            selectedTag = null,
        )

    override suspend fun retrieveRemoteOffer(nfcSelectedFeature: NfcSelectedFeature): OfferResult {
        // Mirrors materialize but yields offer results, so a change to how the provider's failures
        // are handled must be made in both places.
        return when (val response = entryPointProvider.getInstance()) {
            is EntryPointReadyResponse.Success -> retrieveOffer(response.entryPoint, nfcSelectedFeature)

            is EntryPointReadyResponse.Error -> {
                val error = when (val ugapFailure = response.ugapFailure) {
                    Failure.UNAVAILABLE_GSM, Failure.UNAVAILABLE_NETWORK -> CatalogError.NoConnection
                    // This case exists only in the catalog mapping; during materialization a
                    // missing tag falls to Unknown with its name.
                    Failure.TAG_NOT_FOUND -> CatalogError.MissingPassInfo
                    Failure.BACKEND_COMMUNICATION_ERROR,
                    Failure.BACKEND_SERVER_ERROR,
                    Failure.BACKEND_HANDSHAKE_ERROR,
                    Failure.BACKEND_PAGE_NOT_FOUND,
                    Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED,
                    Failure.BACKEND_MOVED_PERMANENTLY,
                    Failure.BACKEND_REQUEST_TIMEOUT,
                    Failure.BACKEND_SERVICE_UNAVAILABLE,
                    Failure.TIMEOUT,
                        -> CatalogError.TimeOut

                    Failure.SIS_ERROR -> CatalogError.PartnerError(ugapFailure.name)
                    else -> CatalogError.Unknown(ugapFailure.name)
                }
                OfferResult.Failure(error)
            }

            // As in materialize, a null provider response gives Unknown with no failure name.
            null -> OfferResult.Failure(CatalogError.Unknown())
        }
    }

    override suspend fun startDematOperation(operationId: String): MaterializationResult =
        materialize(
            operationId = operationId,
            selectedFeature = NfcSelectedFeature.Demat,
            selectedTag = null,
        )

    /**
     * Only the topup path passes a real NFC tag into the operation parameters, paired with the
     * Topup feature.
     */
    override suspend fun startTopupOperation(
        operationId: String,
        tag: Tag
    ): MaterializationResult {
        return materialize(
            operationId = operationId,
            selectedFeature = NfcSelectedFeature.Topup,
            selectedTag = tag,
        )
    }

    companion object

}
