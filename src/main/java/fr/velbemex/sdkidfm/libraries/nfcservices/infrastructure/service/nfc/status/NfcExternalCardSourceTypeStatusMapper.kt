/*
 * Turns a UGAP NFC service response into the external-card status used by the domain layer. A
 * successful response must contain a status report for SourceType.EXTERNAL_CARD, and the card
 * counts as initialized only when both parts of that report match the expected values. Error
 * responses are looked up in a small Failure table. Anything not listed there, and any other
 * response type, becomes the generic Error status.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcExternalCardSourceTypeStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.component1
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.component2

import javax.inject.Inject

internal class NfcExternalCardSourceTypeStatusMapper @Inject constructor() :
    NfcResultMapper<UgapNfcServiceResponse, NfcExternalCardSourceTypeStatus> {

    companion object {
        /**
         * Both connectivity failures collapse into NoConnection.
         */
        private val failureStatusMap = mapOf(
            Failure.SDK_NOT_INITIALIZED to NfcExternalCardSourceTypeStatus.NotInitialized,
            Failure.ROOTED_DEVICE_DETECTED to NfcExternalCardSourceTypeStatus.RootedDevice,
            Failure.UNAVAILABLE_GSM to NfcExternalCardSourceTypeStatus.NoConnection,
            Failure.UNAVAILABLE_NETWORK to NfcExternalCardSourceTypeStatus.NoConnection
        )

        /**
         * Public read-only view of the same table that transform uses.
         */
        val knownAvailableFailureMap: Map<Failure, NfcExternalCardSourceTypeStatus>
            get() = failureStatusMap
    }

    override fun transform(input: UgapNfcServiceResponse): NfcExternalCardSourceTypeStatus {
        return when (input) {
            is UgapNfcServiceResponse.Success -> {
                // A Success without an EXTERNAL_CARD entry is treated as a broken invariant: error
                // throws IllegalStateException with the whole map in the message.
                val statusReport = input.ugapNfcStatusMap[SourceType.EXTERNAL_CARD]
                    ?: error("StatusReport should not be null at this point for sourceType = ${SourceType.EXTERNAL_CARD} : ${input.ugapNfcStatusMap} ")

                val (nfcStatus, sourceTypeStatus) = statusReport

                // Both checks must hold; ELIGIBLE paired with any other second status still yields
                // NotInitialized.
                if (nfcStatus == Status.ELIGIBLE &&
                    sourceTypeStatus == Status.INITIALIZED_EXTERNAL_CARD) {
                    NfcExternalCardSourceTypeStatus.Initialized
                } else {
                    NfcExternalCardSourceTypeStatus.NotInitialized
                }
            }
            is UgapNfcServiceResponse.Error -> failureStatusMap[input.failure] ?: NfcExternalCardSourceTypeStatus.Error
            else -> NfcExternalCardSourceTypeStatus.Error
        }
    }
}
