/*
 * Initializes the UGAP NFC service for two flows, demat and top-up, and turns the outcome into the
 * matching domain result. Each public method first asks UgapEntryPointProvider for an entry point.
 * On success it runs NfcInitializeSynchronousCall with default InitialisationParameters and hands
 * the response to that flow's own mapper. When no entry point is obtained, the provider's Failure
 * is translated here into an NfcError, and a null provider answer becomes an Unknown error with no
 * name.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.initialize

import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.initialisation.params.InitialisationParameters

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeDematResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeTopupResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcInitializationRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.EntryPointReadyResponse
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse

import javax.inject.Inject

internal class UgapNfcInitializationRepository @Inject constructor(
    private val entryPointProvider: UgapEntryPointProvider,
    private val dematResultMapper: NfcResultMapper<UgapNfcServiceResponse, NfcInitializeDematResult>,
    private val topupResultMapper: NfcResultMapper<UgapNfcServiceResponse, NfcInitializeTopupResult>,
    private val synchronousCall: NfcInitializeSynchronousCall
) : NfcInitializationRepository {

    /**
     * Both flows use this method, so demat and top-up send identical initialisation requests and
     * differ only in which mapper reads the response.
     */
    private suspend fun initializeWithEntryPoint(entryPoint: IServiceEntryPoint): UgapNfcServiceResponse {
        return synchronousCall.execute(
            entryPoint,
            InitialisationParameters()
        )
    }

    override suspend fun initializeDemat(): NfcInitializeDematResult {
        // The provider answer has three cases: Success carries the entry point, Error carries a
        // UGAP Failure, and null is handled as its own branch below.
        return when (val readyResponse = entryPointProvider.getInstance()) {
            is EntryPointReadyResponse.Success -> {
                val response = initializeWithEntryPoint(readyResponse.entryPoint)
                dematResultMapper.transform(response)
            }
            is EntryPointReadyResponse.Error -> NfcInitializeDematResult.Error(
                when (readyResponse.ugapFailure) {
                    // Every backend HTTP and server failure is reported as a timeout, together
                    // with the plain TIMEOUT; for example, BACKEND_MOVED_PERMANENTLY becomes
                    // NfcError.TimeOut.
                    Failure.BACKEND_SERVER_ERROR,
                    Failure.BACKEND_PAGE_NOT_FOUND,
                    Failure.BACKEND_COMMUNICATION_ERROR,
                    Failure.BACKEND_HANDSHAKE_ERROR,
                    Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED,
                    Failure.BACKEND_REQUEST_TIMEOUT,
                    Failure.BACKEND_MOVED_PERMANENTLY,
                    Failure.BACKEND_SERVICE_UNAVAILABLE,
                    Failure.TIMEOUT -> NfcError.TimeOut
                    Failure.UNAVAILABLE_GSM,
                    Failure.UNAVAILABLE_NETWORK -> NfcError.NoConnection
                    // SIS_ERROR keeps the failure name as a partner error; any other failure, such
                    // as SDK_NOT_INITIALIZED, falls to Unknown with its name attached.
                    Failure.SIS_ERROR -> NfcError.PartnerError(readyResponse.ugapFailure.name)
                    else -> NfcError.Unknown(readyResponse.ugapFailure.name)
                }
            )
            // A null answer carries no failure, so the Unknown error is built without a name.
            null -> NfcInitializeDematResult.Error(NfcError.Unknown())
        }
    }

    /**
     * Mirrors initializeDemat step for step, including the Failure table below; a change to one
     * mapping must be repeated here so both flows keep reporting alike.
     */
    override suspend fun initializeTopup(): NfcInitializeTopupResult {
        return when (val readyResponse = entryPointProvider.getInstance()) {
            is EntryPointReadyResponse.Success -> {
                val response = initializeWithEntryPoint(readyResponse.entryPoint)
                topupResultMapper.transform(response)
            }
            is EntryPointReadyResponse.Error -> NfcInitializeTopupResult.Error(
                when (readyResponse.ugapFailure) {
                    Failure.BACKEND_SERVER_ERROR,
                    Failure.BACKEND_PAGE_NOT_FOUND,
                    Failure.BACKEND_COMMUNICATION_ERROR,
                    Failure.BACKEND_HANDSHAKE_ERROR,
                    Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED,
                    Failure.BACKEND_REQUEST_TIMEOUT,
                    Failure.BACKEND_MOVED_PERMANENTLY,
                    Failure.BACKEND_SERVICE_UNAVAILABLE,
                    Failure.TIMEOUT -> NfcError.TimeOut
                    Failure.UNAVAILABLE_GSM,
                    Failure.UNAVAILABLE_NETWORK -> NfcError.NoConnection
                    Failure.SIS_ERROR -> NfcError.PartnerError(readyResponse.ugapFailure.name)
                    else -> NfcError.Unknown(readyResponse.ugapFailure.name)
                }
            )
            null -> NfcInitializeTopupResult.Error(NfcError.Unknown())
        }
    }
}
