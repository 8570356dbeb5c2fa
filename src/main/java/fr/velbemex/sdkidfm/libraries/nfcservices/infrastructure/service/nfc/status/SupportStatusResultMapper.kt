/*
 * Turns a UGAP NFC service response into a SupportsStatusResult. On success it picks one
 * secure-element status by reading the SIM report first and reading the eSE report only when the
 * SIM does not give an initialized status. It reads the external-card report separately. Error
 * responses are looked up in a fixed failure table, with Unknown(failure name) as the default, and
 * a timeout becomes a TimeOut error. The only state is the immutable companion table, so no call
 * order is needed.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status

import android.util.Log

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.EligibilityErrorType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.EnvInitErrorType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SupportStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SupportsStatusResult
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.component1
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.component2
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.component3
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.eliUndocumentedErrorString
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.statusUndocumentedErrorString

import javax.inject.Inject

internal class SupportStatusResultMapper @Inject constructor() :
    NfcResultMapper<UgapNfcServiceResponse, SupportsStatusResult> {

    companion object {

        /**
         * Only three failures get a dedicated result. Failure.OK arriving inside an Error response
         * is still reported as an Error, wrapping Unknown with the name of OK.
         */
        private val failureResults = mapOf<Failure, SupportsStatusResult>(
            Failure.SDK_NOT_INITIALIZED to SupportsStatusResult.Error(
                NfcError.EnvironmentInitializationError(
                    EnvInitErrorType.NOT_INITIALIZED
                )
            ),
            Failure.ROOTED_DEVICE_DETECTED to SupportsStatusResult.Error(
                NfcError.EligibilityError(
                    EligibilityErrorType.ROOTED_DEVICE
                )
            ),
            Failure.OK to SupportsStatusResult.Error(NfcError.Unknown(Failure.OK.name)),
        )

        /**
         * Returns the same map that transform uses, so callers see exactly which failures have a
         * dedicated mapping.
         */
        fun getAvailableFailureMap() = failureResults
    }

    /**
     * Only the Success branch can throw: it throws IllegalStateException when a report it needs is
     * missing from the map. The Error and TimeOut branches always return a result.
     */
    override fun transform(input: UgapNfcServiceResponse): SupportsStatusResult = when (input) {
        is UgapNfcServiceResponse.Success -> {
            // checkNotNull logs the whole map and throws with that message when there is no SIM
            // entry. The imported component1..3 extensions split the report into the three values
            // used below.
            val (preferredSeStatus, preferredSeStatusMessage, preferredSeCause) = checkNotNull(input.ugapNfcStatusMap[SourceType.SIM]) {
                val message =
                    "StatusReport should not be null at this point for sourceType = ${SourceType.SIM} : ${input.ugapNfcStatusMap} "
                Log.e("NfcStatusResultMapper", "\"$message\"")
                message
            }
            // The SIM is checked first, the eSE is only used when the SIM is not initialized.
            var initializedPreferredSeSupportStatus = when (preferredSeStatus) {
                // Eligibility alone is not enough. Only the INITIALIZED_UICC or
                // INITIALIZED_MULTI_INSTANCES message gives an initialized SIM, and any other
                // message is logged as undocumented and counts as not initialized.
                Status.ELIGIBLE ->
                    when (preferredSeStatusMessage) {
                        Status.INITIALIZED_UICC,
                        Status.INITIALIZED_MULTI_INSTANCES -> SupportStatus.Initialized(
                            NfcSupportType.SecureElement(
                                SecureElementSupportType.SIM
                            )
                        )
                        else -> {
                            Log.e(
                                "NfcStatusResultMapper",
                                "${preferredSeStatusMessage.statusUndocumentedErrorString()} ($preferredSeStatus, $preferredSeStatusMessage, $preferredSeCause)"
                            )
                            SupportStatus.NotInitialized
                        }
                    }
                // NOT_ELIGIBLE is the one non-initialized outcome that is not logged.
                Status.NOT_ELIGIBLE ->
                    SupportStatus.NotInitialized
                else -> {
                    // Any other value in the first component is logged as an undocumented
                    // eligibility value.
                    Log.e(
                        "NfcStatusResultMapper",
                        "${preferredSeStatus.eliUndocumentedErrorString()} ($preferredSeStatus, $preferredSeStatusMessage, $preferredSeCause)"
                    )
                    SupportStatus.NotInitialized
                }
            }.takeIf {
                // takeIf turns NotInitialized into null, and the null check below uses that to
                // trigger the eSE fallback. For example, a SIM report of NOT_ELIGIBLE gives null,
                // so the eSE report is read.
                it is SupportStatus.Initialized
            }
            // The ESE entry is required only on this path. When the SIM is initialized, a missing
            // ESE entry is never read and cannot throw.
            if (initializedPreferredSeSupportStatus == null) {
                val (fallbackSeStatus, fallbackSeStatusMessage, fallbackSeCause) = checkNotNull(
                    input.ugapNfcStatusMap[SourceType.ESE]
                ) {
                    val message =
                        "StatusReport should not be null at this point for sourceType = ${SourceType.ESE} : ${input.ugapNfcStatusMap} "
                    Log.e("NfcStatusResultMapper", "\"$message\"")
                    message
                }
                // Same decision table as the SIM, but the accepted messages are
                // INITIALIZED_MULTI_INSTANCES or INITIALIZED_ESE. Example: a SIM that is ELIGIBLE
                // with message INITIALIZED_ESE is logged and gives NotInitialized, and then an eSE
                // that is ELIGIBLE with INITIALIZED_MULTI_INSTANCES gives Initialized(ESE). This
                // branch never yields null.
                initializedPreferredSeSupportStatus = when (fallbackSeStatus) {
                    Status.ELIGIBLE ->
                        when (fallbackSeStatusMessage) {
                            Status.INITIALIZED_MULTI_INSTANCES,
                            Status.INITIALIZED_ESE -> SupportStatus.Initialized(
                                NfcSupportType.SecureElement(
                                    SecureElementSupportType.ESE
                                )
                            )
                            else -> {
                                Log.e(
                                    "NfcStatusResultMapper",
                                    "${fallbackSeStatusMessage.statusUndocumentedErrorString()} ($fallbackSeStatus, $fallbackSeStatusMessage, $fallbackSeCause)"
                                )
                                SupportStatus.NotInitialized
                            }
                        }
                    Status.NOT_ELIGIBLE -> SupportStatus.NotInitialized
                    else -> {
                        Log.e(
                            "NfcStatusResultMapper",
                            "${fallbackSeStatus.eliUndocumentedErrorString()} ($fallbackSeStatus, $fallbackSeStatusMessage, $fallbackSeCause)"
                        )
                        SupportStatus.NotInitialized
                    }
                }
            }
            // The external-card entry is optional. A missing entry gives a null status, which
            // fails the equality test and becomes NotInitialized. The test reads the report's
            // status property, not its first component.
            val externalCardStatus = input.ugapNfcStatusMap[SourceType.EXTERNAL_CARD]?.status.let {
                if (it == Status.INITIALIZED_EXTERNAL_CARD) {
                    SupportStatus.Initialized(NfcSupportType.ExternalCard)
                } else {
                    SupportStatus.NotInitialized
                }
            }
            SupportsStatusResult.Success(
                secureElementStatus = initializedPreferredSeSupportStatus,
                externalCardStatus = externalCardStatus
            )
        }
        is UgapNfcServiceResponse.Error -> failureResults[input.failure] ?: SupportsStatusResult.Error(
            NfcError.Unknown(input.failure.name)
        )
        // A timeout does not consult the failure table at all.
        UgapNfcServiceResponse.TimeOut -> SupportsStatusResult.Error(
            NfcError.TimeOut
        )
    }
}
