/*
 * Fetches pending operations through an SDK entry point and turns the outcome into a domain
 * PendingOperationsResult. Both public overloads reduce their input to a SourceType and pass it to
 * resolvePendingOperations. That method first asks the provider for an entry point. Only a ready
 * entry point leads to retrievePendingOperations, which builds parameters, runs the synchronous
 * call and maps the response, while entry point failures are translated into domain errors without
 * calling the SDK. Apart from the injected collaborators, no state is kept between calls.
 */
package fr.velbemex.sdkidfm.data.catalogugap.pendingoperations

import android.nfc.Tag

import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType

import fr.velbemex.sdkidfm.data.catalogugap.offers.infrastructure.RetrievePendingOperationsSynchronousCall
import fr.velbemex.sdkidfm.data.catalogugap.offers.mapper.PendingOperationResponseMapper
import fr.velbemex.sdkidfm.domain.pendingoperations.PendingOperationsRepository
import fr.velbemex.sdkidfm.domain.pendingoperations.model.PendingOperationsError
import fr.velbemex.sdkidfm.domain.pendingoperations.model.PendingOperationsResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.getSourceType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.toSourceType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.UgapParametersMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.EntryPointReadyResponse
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature

import javax.inject.Inject

internal class UgapPendingOperationsRepositoryImpl @Inject constructor(
    private val ugapEntryPointProvider: UgapEntryPointProvider,
    private val retrievePendingOperationsSynchronousCall: RetrievePendingOperationsSynchronousCall,
    private val pendingOperationResponseMapper: PendingOperationResponseMapper,
    private val ugapParametersMapper: UgapParametersMapper,
    private val secureElementSupportTypeRepository: SecureElementSupportTypeRepository,
) : PendingOperationsRepository {

    /**
     * The feature is resolved to a SourceType with help from the secure element support
     * repository, and the optional tag is passed on unchanged.
     */
    override suspend fun pendingOperations(
        nfcSelectedFeature: NfcSelectedFeature,
        tag: Tag?,
    ): PendingOperationsResult =
        nfcSelectedFeature
            .getSourceType(secureElementSupportTypeRepository)
            .let {
                resolvePendingOperations(
                    sourceType = it,
                    tag = tag,
                )
            }

    /**
     * The secure element path has no NFC tag, so parameters are always built with a null nfcTag
     * here.
     */
    override suspend fun pendingOperations(
        secureElementSupportType: SecureElementSupportType,
    ): PendingOperationsResult =
        resolvePendingOperations(
            sourceType = secureElementSupportType.toSourceType(),
            tag = null,
        )

    /**
     * The entry point is requested again on every call; nothing in this class caches it.
     */
    private suspend fun resolvePendingOperations(
        sourceType: SourceType,
        tag: Tag?,
    ): PendingOperationsResult =
        when (val response = ugapEntryPointProvider.getInstance()) {
            is EntryPointReadyResponse.Success -> {
                retrievePendingOperations(
                    tag = tag,
                    entryPoint = response.entryPoint,
                    sourceType = sourceType,
                )
            }

            is EntryPointReadyResponse.Error -> {
                // An unready entry point always yields a Failure, and retrieval is skipped.
                PendingOperationsResult.Failure(
                    error = when (val ugapFailure = response.ugapFailure) {
                        // Lack of either GSM or general network is reported as NoConnection.
                        Failure.UNAVAILABLE_GSM,
                        Failure.UNAVAILABLE_NETWORK,
                        -> PendingOperationsError.NoConnection

                        // Backend communication, server, handshake, proxy, redirect, missing page
                        // and unavailability errors all collapse with plain timeouts into TimeOut,
                        // so callers cannot tell them apart.
                        Failure.BACKEND_COMMUNICATION_ERROR,
                        Failure.BACKEND_SERVER_ERROR,
                        Failure.BACKEND_HANDSHAKE_ERROR,
                        Failure.BACKEND_PAGE_NOT_FOUND,
                        Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED,
                        Failure.BACKEND_MOVED_PERMANENTLY,
                        Failure.BACKEND_REQUEST_TIMEOUT,
                        Failure.BACKEND_SERVICE_UNAVAILABLE,
                        Failure.TIMEOUT,
                        -> PendingOperationsError.TimeOut

                        // Only SIS_ERROR becomes a partner error, keeping the failure name as
                        // detail. Every other failure, including values not listed, falls to
                        // Unknown with its name.
                        Failure.SIS_ERROR -> PendingOperationsError.PartnerError(ugapFailure.name)

                        else -> PendingOperationsError.Unknown(ugapFailure.name)
                    },
                )
            }

            // A null provider response carries no failure reason, so Unknown is built without a
            // name.
            null -> {
                PendingOperationsResult.Failure(
                    error = PendingOperationsError.Unknown(),
                )
            }
        }

    /**
     * The steps must run in this order: map the tag and source type to parameters, execute the
     * synchronous SDK call with the entry point, then map its response.
     */
    private suspend fun retrievePendingOperations(
        tag: Tag?,
        entryPoint: IServiceEntryPoint,
        sourceType: SourceType,
    ): PendingOperationsResult =
        ugapParametersMapper
            .toRetrievePendingOperationsParameters(
                nfcTag = tag,
                sourceType = sourceType,
            ).let { parameters ->
                retrievePendingOperationsSynchronousCall.execute(
                    iServiceEntryPoint = entryPoint,
                    retrievePendingOperationsParameters = parameters,
                )
            }.let {
                // Whether the result is a success or a failure is decided entirely by this mapper
                // from the SDK response.
                pendingOperationResponseMapper.toPendingOperationResult(pendingOperationsResponse = it)
            }
}
