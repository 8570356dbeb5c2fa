/*
 * Builds a TechnicalInfoResult by obtaining the UGAP entry point and then asking it for version
 * information. getTechnicalInfo handles the entry-point stage, and mapResponse handles the version
 * call made through fetchVersion. Each stage translates its own set of UGAP Failure values into an
 * NfcError. A successful version response is converted by the injected NfcResultMapper, and every
 * failure path returns TechnicalInfoResult.Error instead of throwing.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common

import android.util.Log

import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.info.get.params.GetInfoParameters

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.EligibilityErrorType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfoResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.TechnicalInfoRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.EntryPointReadyResponse
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.versions.GetVersionSynchronousCall
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapServiceVersionResponse

import javax.inject.Inject

/**
 * Ugap Technical information repository.
 */
internal class UgapTechnicalInfoRepository @Inject constructor(
    private val ugapEntryPointProvider: UgapEntryPointProvider,
    private val resultMapper: NfcResultMapper<UgapServiceVersionResponse, TechnicalInfoResult>,
    private val getVersionSynchronousCall: GetVersionSynchronousCall
) : TechnicalInfoRepository {

    companion object {}

    override suspend fun getTechnicalInfo(): TechnicalInfoResult {
        // The provider response can be null; that case is reported as an unknown error rather than
        // failing.
        return when (val entryPointResponse = ugapEntryPointProvider.getInstance()) {
            is EntryPointReadyResponse.Success -> mapResponse(entryPointResponse.entryPoint)
            is EntryPointReadyResponse.Error -> {
                // At the entry-point stage, network or GSM unavailability means no connection, and
                // the timeout and all listed backend failures collapse into TimeOut. For example,
                // BACKEND_PAGE_NOT_FOUND yields NfcError.TimeOut, and any failure not listed
                // becomes Unknown.
                val error = when (entryPointResponse.ugapFailure) {
                    Failure.UNAVAILABLE_NETWORK,
                    Failure.UNAVAILABLE_GSM,
                    -> NfcError.NoConnection

                    Failure.TIMEOUT,
                    Failure.BACKEND_COMMUNICATION_ERROR,
                    Failure.BACKEND_SERVER_ERROR,
                    Failure.BACKEND_HANDSHAKE_ERROR,
                    Failure.BACKEND_PAGE_NOT_FOUND,
                    Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED,
                    Failure.BACKEND_MOVED_PERMANENTLY,
                    Failure.BACKEND_REQUEST_TIMEOUT,
                    Failure.BACKEND_SERVICE_UNAVAILABLE,
                    -> NfcError.TimeOut
                    // PartnerError carries the enum constant's name, so SIS_ERROR yields
                    // PartnerError("SIS_ERROR").
                    Failure.SIS_ERROR -> NfcError.PartnerError(entryPointResponse.ugapFailure.name)
                    else -> NfcError.Unknown()
                }
                TechnicalInfoResult.Error(error)
            }
            null -> TechnicalInfoResult.Error(NfcError.Unknown())
        }
    }

    private suspend fun mapResponse(entryPoint: IServiceEntryPoint): TechnicalInfoResult {
        return when (val response = fetchVersion(entryPoint)) {
            is UgapServiceVersionResponse.Success -> resultMapper.transform(response)
            is UgapServiceVersionResponse.Error -> {
                // Version-call failures use a narrower table than the entry-point stage and only
                // distinguish connectivity and rooted-device failures. So a TIMEOUT arriving here
                // becomes Unknown rather than TimeOut.
                val error = when (response.failure) {
                    Failure.UNAVAILABLE_GSM,
                    Failure.UNAVAILABLE_NETWORK,
                    -> NfcError.NoConnection

                    // ROOTED_DEVICE_DETECTED is recognised only at this stage; the same failure
                    // coming from the entry-point stage falls through to Unknown.
                    Failure.ROOTED_DEVICE_DETECTED -> NfcError.EligibilityError(
                        EligibilityErrorType.ROOTED_DEVICE
                    )

                    else -> NfcError.Unknown()
                }
                TechnicalInfoResult.Error(error)
            }
        }
    }

    private suspend fun fetchVersion(entryPoint: IServiceEntryPoint): UgapServiceVersionResponse {
        // A fresh default GetInfoParameters is created for every request.
        val param = GetInfoParameters()
        // The result comes back already typed as UgapServiceVersionResponse, so mapResponse can
        // branch directly on Success and Error.
        val response = getVersionSynchronousCall.execute(entryPoint, param)
        Log.d("UgapTechnicalInfoRepo", "getVersionSynchronousCall : $response")
        return response
    }
}
