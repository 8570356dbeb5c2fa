/*
 * Converts a UGAP NFC service response into the domain NfcStatusResult used by the rest of the
 * library. transform is the entry point: a success response goes through mapStatus, which judges
 * the secure element and external card entries of the status map separately, an error goes through
 * mapFailure and the failure table, and a timeout becomes NfcError.Timeout. The mapper holds no
 * state between calls.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.EligibilityErrorType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.EnvInitErrorType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SeSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse
import javax.inject.Inject

/**
 * Mapper used for nfc status result
 */
internal class NfcStatusResultMapper @Inject constructor() :
    NfcResultMapper<UgapNfcServiceResponse, NfcStatusResult> {

    companion object {
        /**
         * Fixed table from SDK failures to domain errors; Failure.OK is listed too and yields an
         * Unknown error carrying its own name.
         */
        private val resultByFailure: Map<Failure, NfcStatusResult> = mapOf(
            Failure.REGISTRATION_IN_PROGRESS to NfcStatusResult.Error(NfcError.EnvironmentInitializationError(EnvInitErrorType.IN_PROGRESS)),
            Failure.SDK_NOT_INITIALIZED to NfcStatusResult.Error(NfcError.EnvironmentInitializationError(EnvInitErrorType.NOT_INITIALIZED)),
            Failure.ROOTED_DEVICE_DETECTED to NfcStatusResult.Error(NfcError.EligibilityError(EligibilityErrorType.ROOTED_DEVICE)),
            Failure.MISSING_PERMISSION to NfcStatusResult.Error(NfcError.MissingReadPhonePermission),
            Failure.OK to NfcStatusResult.Error(NfcError.Unknown(
                Failure.OK.name))
        )
        /**
         * Exposes the same table outside the class, listing the failures that have a dedicated
         * mapping.
         */
        val availableFailureMap: Map<Failure, NfcStatusResult> = resultByFailure
    }

    private fun mapFailure(failure: Failure): NfcStatusResult {
        // Any failure not in the table becomes Unknown with the enum name, so every Failure value
        // gets an Error result.
        return resultByFailure.getOrElse(failure) { NfcStatusResult.Error(NfcError.Unknown(failure.name)) }
    }

    /**
     * Returns Success even when neither source is initialized; each source is decided on its own.
     */
    private fun mapStatus(map: Map<SourceType, StatusAndCause>): NfcStatusResult {
        // A missing SE entry gives a null status and falls to NotInitialized, as does any status
        // not listed. Example: {SE to INITIALIZED_UICC} with no EXTERNAL_CARD entry gives
        // Success(Initialized(Se(SIM)), NotInitialized).
        val seStatus = map[SourceType.SE]?.status
        val seNfcStatus =
            when (seStatus) {
                Status.INITIALIZED_ESE -> NfcStatus.Initialized(NfcSupportType.Se(SeSupportType.ESE))
                Status.INITIALIZED_UICC -> NfcStatus.Initialized(NfcSupportType.Se(SeSupportType.SIM))
                Status.INITIALIZED_MULTI_INSTANCES -> NfcStatus.Initialized(NfcSupportType.Se(SeSupportType.MULTI_SE))
                else -> NfcStatus.NotInitialized
            }
        // Only INITIALIZED_EXTERNAL_CARD counts here; an SE status stored under this key is
        // treated as not initialized.
        val externalStatus = map[SourceType.EXTERNAL_CARD]?.status
        val externalNfcStatus = when (externalStatus) {
            Status.INITIALIZED_EXTERNAL_CARD -> NfcStatus.Initialized(NfcSupportType.ExternalCard)
            else -> NfcStatus.NotInitialized
        }
        return NfcStatusResult.Success(
            seNfcStatus,
            externalNfcStatus
        )
    }

    override fun transform(input: UgapNfcServiceResponse): NfcStatusResult {
        return when (input) {
            is UgapNfcServiceResponse.Success -> mapStatus(input.ugapNfcStatusMap)
            is UgapNfcServiceResponse.Error -> mapFailure(input.failure)
            UgapNfcServiceResponse.TimeOut -> NfcStatusResult.Error(NfcError.Timeout)
        }
    }

}
