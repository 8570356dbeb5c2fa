/*
 * Retrieves remote offers and starts Demat and Topup operations through the UGAP SDK entry point.
 * Each public method first asks the entry-point provider for an instance. If that instance is
 * null, the method returns a Failure with an Unknown error, and no parameters are built and no SDK
 * call is made. Otherwise the parameters mapper builds request parameters from the selected
 * feature. A synchronous-call component runs them against the entry point, and a response mapper
 * turns the raw response into a domain result. Demat and Topup share one path and differ only in
 * the feature value and the receipt ticket tag.
 */
package fr.velbemex.sdkidfm.datas.catalogugap.offers

import android.nfc.Tag
import com.cysafen.sdk.ugap.IServiceEntryPoint
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.OfferSynchronousCall
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.StartOperationSynchronousCall
import fr.velbemex.sdkidfm.datas.catalogugap.offers.mapper.MaterializationResponseMapper
import fr.velbemex.sdkidfm.datas.catalogugap.offers.mapper.OfferResponseMapper
import fr.velbemex.sdkidfm.domains.catalog.model.CatalogError
import fr.velbemex.sdkidfm.domains.catalog.model.OfferResult
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferRepository
import fr.velbemex.sdkidfm.domains.materialization.model.MaterializationError
import fr.velbemex.sdkidfm.domains.materialization.model.MaterializationResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.UgapParametersMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import javax.inject.Inject

/**
 * Implementation of [OfferRepository] using the UGAP SDK.
 *
 * This repository coordinates the fetching of remote offers and the execution
 * of materialization operations (Demat, Topup) by delegating to specialized components.
 */
internal class UgapOfferRepositoryImpl @Inject constructor(
    private val ugapEntryPointProvider: UgapEntryPointProvider,
    private val offerSynchronousCall: OfferSynchronousCall,
    private val startOperationSynchronousCall: StartOperationSynchronousCall,
    private val offerResponseMapper: OfferResponseMapper,
    private val materializationResponseMapper: MaterializationResponseMapper,
    private val ugapParametersMapper: UgapParametersMapper,
) : OfferRepository {

    /**
     * Retrieves the remote offer for the given [NfcSelectedFeature] using the provided [IServiceEntryPoint].
     * Delegates the actual call to the [OfferSynchronousCall] component.
     */
    private suspend fun fetchOffer(
        serviceEntryPoint: IServiceEntryPoint,
        nfcSelectedFeature: NfcSelectedFeature
    ): OfferResult {
        // Only the selected feature goes into these parameters; the entry point is used solely by
        // the call that follows.
        val ugapParams = ugapParametersMapper.toRetrieveRemoteOfferParameters(
            nfcSelectedFeature = nfcSelectedFeature
        )
        // The entry point comes from the caller, which has already handled a null instance from
        // the provider.
        val contract = offerSynchronousCall.execute(serviceEntryPoint, ugapParams)
        return offerResponseMapper.toOfferResult(contract)
    }

    override suspend fun retrieveRemoteOffer(
        nfcSelectedFeature: NfcSelectedFeature
    ): OfferResult {
        // The instance is requested again on every call rather than kept in a field, so each
        // retrieval uses whatever the provider returns at that moment.
        val serviceEntryPoint = ugapEntryPointProvider.getInstance()
            ?: return OfferResult.Failure(CatalogError.Unknown())

        return fetchOffer(serviceEntryPoint, nfcSelectedFeature)
    }

    override suspend fun startDematOperation(operationId: String): MaterializationResult {
        // Demat passes a null receipt tag, so its operation parameters are built without one.
        return startOperation(operationId, NfcSelectedFeature.Demat, null)
    }

    private suspend fun startOperation(
        operationId: String,
        nfcSelectedFeature: NfcSelectedFeature,
        receiptTicketTag: Tag?
    ): MaterializationResult {
        // This is the same null handling as offer retrieval, but it produces a materialization
        // failure instead of a catalog failure.
        val serviceEntryPoint = ugapEntryPointProvider.getInstance()
            ?: return MaterializationResult.Failure(MaterializationError.Unknown())

        return executeOperation(serviceEntryPoint, operationId, nfcSelectedFeature, receiptTicketTag)
    }

    /**
     * Kept apart from startOperation so that parameter building and the SDK call run only with a
     * non-null entry point.
     */
    private suspend fun executeOperation(
        serviceEntryPoint: IServiceEntryPoint,
        operationId: String,
        nfcSelectedFeature: NfcSelectedFeature,
        receiptTicketTag: Tag?
    ): MaterializationResult {
        val ugapParams = ugapParametersMapper.toOperationParameters(
            operationId = operationId,
            nfcSelectedFeature = nfcSelectedFeature,
            receiptTicketTag = receiptTicketTag
        )
        val materializationResponse = startOperationSynchronousCall.execute(serviceEntryPoint, ugapParams)
        return materializationResponseMapper.toMaterializationResult(materializationResponse)
    }

    override suspend fun startTopupOperation(
        operationId: String,
        receiptTicketTag: Tag
    ): MaterializationResult {
        // Topup requires a non-null tag in its signature, and that tag is forwarded to the
        // parameters mapper.
        return startOperation(
            operationId = operationId,
            nfcSelectedFeature = NfcSelectedFeature.Topup,
            receiptTicketTag = receiptTicketTag
        )
    }
}
