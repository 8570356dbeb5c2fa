/*
 * Answers NFC status queries by first asking the provider for a service entry point, then running
 * a status call and mapping the raw response into one of two domain result types. When the
 * provider reports an error instead of an entry point, its failure code is turned straight into an
 * error and the service is never called. Both public methods share this lookup and failure
 * grouping. They differ only in the mapper used on success and in whether the error holds an
 * NfcError or its string form.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status

import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.verify.status.params.GetStatusParameters

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResultWithFailure
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SupportsStatusResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcStatusRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.EntryPointReadyResponse
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse

import javax.inject.Inject

/**
 * Both mappers take the same UgapNfcServiceResponse, so the mapper applied alone decides which
 * result type a status call produces.
 */
class UgapNfcStatusRepository @Inject constructor(
    private val entryPointProvider: UgapEntryPointProvider,
    private val statusSynchronousCall: NfcStatusSynchronousCall,
    private val supportsStatusMapper: NfcResultMapper<UgapNfcServiceResponse, SupportsStatusResult>,
    private val statusWithFailureMapper: NfcResultMapper<UgapNfcServiceResponse, NfcStatusResultWithFailure>
) : NfcStatusRepository {

    private suspend fun supportsStatus(entryPoint: IServiceEntryPoint): SupportsStatusResult {
        val result = executeStatusCall(entryPoint)

        return supportsStatusMapper.transform(result)
    }

    private suspend fun statusWithFailure(entryPoint: IServiceEntryPoint): NfcStatusResultWithFailure {
        val result = executeStatusCall(entryPoint)

        return statusWithFailureMapper.transform(result)
    }

    /**
     * Builds fresh parameters on each call, so the two public methods always send identical
     * requests.
     */
    private suspend fun executeStatusCall(entryPoint: IServiceEntryPoint): UgapNfcServiceResponse {
        // Requests status for all four source types in a single call rather than one call per
        // source.
        val bundle = GetStatusParameters(
            arrayListOf(SourceType.SIM, SourceType.ESE, SourceType.HCE, SourceType.EXTERNAL_CARD)
        )

        // Set after construction, so every status request carries the same timeout value of 10.
        bundle.timeOut = 10

        return statusSynchronousCall.execute(entryPoint, bundle)
    }

    /**
     * The entry point is looked up anew on every call; nothing is cached in this class.
     */
    override suspend fun status(): SupportsStatusResult =
        when (val response = entryPointProvider.getInstance()) {
            is EntryPointReadyResponse.Success ->
                supportsStatus(response.entryPoint)
            is EntryPointReadyResponse.Error ->
                when (val ugapFailure = response.ugapFailure) {
                    // Both connectivity failures collapse into NoConnection, so callers cannot
                    // tell the GSM case from the network case.
                    Failure.UNAVAILABLE_GSM,
                    Failure.UNAVAILABLE_NETWORK ->
                        SupportsStatusResult.Error(NfcError.NoConnection)
                    // A plain timeout and every listed backend failure all become TimeOut. A
                    // server error is therefore reported the same way as a real timeout.
                    Failure.TIMEOUT,
                    Failure.BACKEND_COMMUNICATION_ERROR,
                    Failure.BACKEND_SERVER_ERROR,
                    Failure.BACKEND_HANDSHAKE_ERROR,
                    Failure.BACKEND_PAGE_NOT_FOUND,
                    Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED,
                    Failure.BACKEND_MOVED_PERMANENTLY,
                    Failure.BACKEND_REQUEST_TIMEOUT,
                    Failure.BACKEND_SERVICE_UNAVAILABLE ->
                        SupportsStatusResult.Error(NfcError.TimeOut)
                    // SIS_ERROR keeps the failure name inside PartnerError. Any failure not listed
                    // above keeps its name inside Unknown.
                    Failure.SIS_ERROR ->
                        SupportsStatusResult.Error(NfcError.PartnerError(ugapFailure.name))
                    else ->
                        SupportsStatusResult.Error(NfcError.Unknown(ugapFailure.name))
                }
            // A null response carries no failure code, so Unknown is built with no name.
            null ->
                SupportsStatusResult.Error(NfcError.Unknown())
        }

    /**
     * Mirrors status() case by case but stores the NfcError's toString() result. Any change to the
     * failure grouping must be made in both methods.
     */
    override suspend fun ugapStatus(): NfcStatusResultWithFailure =
        when (val response = entryPointProvider.getInstance()) {
            is EntryPointReadyResponse.Success ->
                statusWithFailure(response.entryPoint)
            is EntryPointReadyResponse.Error ->
                when (val ugapFailure = response.ugapFailure) {
                    Failure.UNAVAILABLE_GSM,
                    Failure.UNAVAILABLE_NETWORK ->
                        NfcStatusResultWithFailure.Error(NfcError.NoConnection.toString())
                    Failure.TIMEOUT,
                    Failure.BACKEND_COMMUNICATION_ERROR,
                    Failure.BACKEND_SERVER_ERROR,
                    Failure.BACKEND_HANDSHAKE_ERROR,
                    Failure.BACKEND_PAGE_NOT_FOUND,
                    Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED,
                    Failure.BACKEND_MOVED_PERMANENTLY,
                    Failure.BACKEND_REQUEST_TIMEOUT,
                    Failure.BACKEND_SERVICE_UNAVAILABLE ->
                        NfcStatusResultWithFailure.Error(NfcError.TimeOut.toString())
                    Failure.SIS_ERROR ->
                        NfcStatusResultWithFailure.Error(NfcError.PartnerError(ugapFailure.name).toString())
                    else ->
                        NfcStatusResultWithFailure.Error(NfcError.Unknown(ugapFailure.name).toString())
                }
            // As in status(), a null response yields the string form of a nameless Unknown.
            null ->
                NfcStatusResultWithFailure.Error(NfcError.Unknown().toString())
        }
}
