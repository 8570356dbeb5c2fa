/*
 * Turns a UGAP NFC service response into NfcStatusResultWithFailure, which carries raw SDK enum
 * names as text instead of domain types. transform sends a success to mapSuccess, an error to
 * mapFailure and a timeout to an Error with the text Timeout. Only the secure element entry of a
 * success map is reported; the external card entry is not read.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResultWithFailure
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse
import javax.inject.Inject

/**
 * Mapper used for nfc status result
 */
internal class NfcStatusResultWithFailureMapper @Inject constructor() :
    NfcResultMapper<UgapNfcServiceResponse, NfcStatusResultWithFailure> {

    companion object {

        /**
         * Each entry wraps its own failure name, so a hit here gives the same text as the fallback
         * in mapFailure.
         */
        private val failureResultByFailure: Map<Failure, NfcStatusResultWithFailure> = mapOf(
            Pair(Failure.REGISTRATION_IN_PROGRESS, NfcStatusResultWithFailure.Error(Failure.REGISTRATION_IN_PROGRESS.name)),
            Pair(Failure.SDK_NOT_INITIALIZED, NfcStatusResultWithFailure.Error(Failure.SDK_NOT_INITIALIZED.name)),
            Pair(Failure.ROOTED_DEVICE_DETECTED, NfcStatusResultWithFailure.Error(Failure.ROOTED_DEVICE_DETECTED.name)),
            Pair(Failure.MISSING_PERMISSION, NfcStatusResultWithFailure.Error(Failure.MISSING_PERMISSION.name)),
            Pair(Failure.OK, NfcStatusResultWithFailure.Error(Failure.OK.name))
        )

        /**
         * Public view of the same table, listing the failures given an explicit entry.
         */
        val availableFailureMap: Map<Failure, NfcStatusResultWithFailure> = failureResultByFailure
    }

    private fun mapSuccess(map: Map<SourceType, StatusAndCause>): NfcStatusResultWithFailure.Success {
        val status = map[SourceType.SE]?.status
        // Each listed status yields its own name, e.g. SE to INITIALIZED_ESE gives
        // Success("INITIALIZED_ESE"); a missing SE entry or any other status gives the literal
        // text null, not a Kotlin null.
        return when(status) {
            Status.INITIALIZED_ESE -> NfcStatusResultWithFailure.Success(map[SourceType.SE]?.status?.name.orEmpty())
            Status.INITIALIZED_UICC -> NfcStatusResultWithFailure.Success(map[SourceType.SE]?.status?.name.orEmpty())
            Status.INITIALIZED_MULTI_INSTANCES -> NfcStatusResultWithFailure.Success(map[SourceType.SE]?.status?.name.orEmpty())
            Status.NOT_INITIALIZED -> NfcStatusResultWithFailure.Success(map[SourceType.SE]?.status?.name.orEmpty())
            Status.INITIALIZED_EXTERNAL_CARD -> NfcStatusResultWithFailure.Success(map[SourceType.SE]?.status?.name.orEmpty())
            else -> NfcStatusResultWithFailure.Success("null")
        }
    }

    private fun mapFailure(failure: Failure): NfcStatusResultWithFailure {
        // Unlisted failures still produce an Error holding the enum name.
        return failureResultByFailure.getOrElse(failure) { NfcStatusResultWithFailure.Error(failure.name) }
    }

    override fun transform(input: UgapNfcServiceResponse): NfcStatusResultWithFailure {
        return when (input) {
            is UgapNfcServiceResponse.Success -> mapSuccess(input.ugapNfcStatusMap)
            is UgapNfcServiceResponse.Error -> mapFailure(input.failure)
            // Timeout has no Failure value, so its text is fixed here.
            UgapNfcServiceResponse.TimeOut -> NfcStatusResultWithFailure.Error("Timeout")
        }
    }

}
