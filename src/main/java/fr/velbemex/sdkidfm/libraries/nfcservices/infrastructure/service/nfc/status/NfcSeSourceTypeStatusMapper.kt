/*
 * Converts a UGAP NFC service response into the list of secure-element statuses used by the domain
 * layer. A Success yields three entries, in SIM, eSE and HCE order. Each entry is built from that
 * source type's StatusReport by branching on eligibility first, then on initialization status,
 * then on cause. An Error is looked up in a fixed failure table and a timeout becomes an Error;
 * both give a one-element list. The forceThirdPartyAppInstall flag changes only the not-eligible
 * SIM case where the agent or wallet is missing.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusReport
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSecureElementSourceTypeStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportState
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.component1
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.component2
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.component3
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.eliUndocumentedErrorString
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.statusUndocumentedErrorString
import javax.inject.Inject

/**
 * Holds no state, so one injected instance can serve every call.
 */
class NfcSeSourceTypeStatusMapper @Inject constructor() {
    /**
     * The list size depends on the response: three statuses on Success and exactly one on Error or
     * TimeOut, so callers should not index into it blindly.
     */
    fun transform(
        input: UgapNfcServiceResponse,
        forceThirdPartyAppInstall: Boolean = false
    ): List<NfcSecureElementSourceTypeStatus> {
        return when (input) {
            is UgapNfcServiceResponse.Success -> {
                // Each lookup throws IllegalStateException if its key is absent, so a Success map
                // must hold SIM, ESE and HCE reports. A missing one aborts the whole transform
                // rather than yielding a partial list.
                val (sim, ese, hce) = input.ugapNfcStatusMap.let { map ->
                    Triple(
                        map.toSourceTypeStatus(SourceType.SIM, forceThirdPartyAppInstall),
                        map.toSourceTypeStatus(SourceType.ESE, forceThirdPartyAppInstall),
                        map.toSourceTypeStatus(SourceType.HCE, forceThirdPartyAppInstall)
                    )
                }
                listOf(sim, ese, hce)
            }
            is UgapNfcServiceResponse.Error -> {
                // Failures outside the table fall back to a generic Error naming the failure. For
                // example, Failure.TIMEOUT arriving through the error path becomes Error, not
                // NoConnection.
                val status = knownAvailableFailureMap[input.failure]
                    ?: NfcSecureElementSourceTypeStatus.Error("Unknown Failure from ugap (failure = ${input.failure.name}")
                listOf(status)
            }
            // TimeOut is a singleton object, so it is matched by equality rather than with an is
            // check.
            UgapNfcServiceResponse.TimeOut -> {
                listOf(NfcSecureElementSourceTypeStatus.Error("UgapNfcServiceResponse was timeout"))
            }
        }
    }

    companion object {
        /**
         * GSM and network unavailability both map to the same NoConnection status. Any Failure not
         * listed here gets the caller's generic Error fallback.
         */
        val knownAvailableFailureMap: Map<Failure, NfcSecureElementSourceTypeStatus> = mapOf(
            Failure.SDK_NOT_INITIALIZED to NfcSecureElementSourceTypeStatus.Error("Ugap Sdk Not Initialized"),
            Failure.ROOTED_DEVICE_DETECTED to NfcSecureElementSourceTypeStatus.RootedDevice,
            Failure.UNAVAILABLE_GSM to NfcSecureElementSourceTypeStatus.NoConnection,
            Failure.UNAVAILABLE_NETWORK to NfcSecureElementSourceTypeStatus.NoConnection
        )

        /**
         * Maps one source type's report through a three-level decision. Eligibility picks the
         * branch, the status selects initialized, not initialized or error, and the cause refines
         * the result into expired, revoked, app-update or app-install states.
         */
        private fun Map<SourceType, StatusReport>.toSourceTypeStatus(
            sourceType: SourceType,
            forceThirdPartyAppInstall: Boolean
        ): NfcSecureElementSourceTypeStatus {
            // error() throws IllegalStateException, and the message embeds the whole map to show
            // which keys were present.
            val statusReport = this[sourceType]
                ?: error("StatusReport should not be null at this point for sourceType = $sourceType : $this ")

            // Destructures through the imported component functions; the first component is the
            // eligibility, which is why it drives the outer when.
            val (eli, status, cause) = statusReport
            return when (eli) {
                Status.ELIGIBLE -> {
                    when (status) {
                        // For an initialized HCE card, the cause narrows the state. Any cause not
                        // listed, including one that carries no HCE problem, yields OK.
                        Status.INITIALIZED_HCE -> {
                            when (cause) {
                                Cause.HCE_EXPIRED -> NfcSecureElementSourceTypeStatus.Initialized(
                                    SecureElementSupportType.HCE,
                                    SecureElementSupportState.EXPIRED
                                )
                                Cause.HCE_REVOKED -> NfcSecureElementSourceTypeStatus.Initialized(
                                    SecureElementSupportType.HCE,
                                    SecureElementSupportState.REVOKED
                                )
                                Cause.HCE_SUSPENDED -> NfcSecureElementSourceTypeStatus.Initialized(
                                    SecureElementSupportType.HCE,
                                    SecureElementSupportState.SUSPENDED
                                )
                                Cause.HCE_CARD_INVALIDATED -> NfcSecureElementSourceTypeStatus.Initialized(
                                    SecureElementSupportType.HCE,
                                    SecureElementSupportState.INVALIDATED
                                )
                                Cause.HCE_CARD_NOT_FOUND -> NfcSecureElementSourceTypeStatus.Initialized(
                                    SecureElementSupportType.HCE,
                                    SecureElementSupportState.ABSENT
                                )
                                else -> {
                                    NfcSecureElementSourceTypeStatus.Initialized(
                                        SecureElementSupportType.HCE,
                                        SecureElementSupportState.OK
                                    )
                                }
                            }
                        }
                        // The support type comes from the reported status, not the requested
                        // source type. For example, INITIALIZED_UICC reported under the ESE key
                        // still gives Initialized(SIM, OK).
                        Status.INITIALIZED_ESE -> NfcSecureElementSourceTypeStatus.Initialized(
                            SecureElementSupportType.ESE,
                            SecureElementSupportState.OK
                        )
                        Status.INITIALIZED_UICC -> NfcSecureElementSourceTypeStatus.Initialized(
                            SecureElementSupportType.SIM,
                            SecureElementSupportState.OK
                        )
                        // Only for multi-instance initialization is the support type taken from
                        // the requested source type. Example: the HCE entry gives Initialized(HCE,
                        // OK).
                        Status.INITIALIZED_MULTI_INSTANCES -> {
                            NfcSecureElementSourceTypeStatus.Initialized(
                                when (sourceType) {
                                    SourceType.SIM -> SecureElementSupportType.SIM
                                    SourceType.ESE -> SecureElementSupportType.ESE
                                    SourceType.HCE -> SecureElementSupportType.HCE
                                    else -> error("sourceType should not be $sourceType at this point for Status.INITIALIZED_MULTI_INSTANCE ")
                                },
                                SecureElementSupportState.OK
                            )
                        }
                        // The element is eligible but not set up, so the cause tells whether the
                        // third-party app needs an update or an install. Example: HCE with
                        // NO_WALLET gives ThirdPartyAppInstallationRequired(HCE). The force flag
                        // is not consulted in this branch.
                        Status.NOT_INITIALIZED -> {
                            val seType = when (sourceType) {
                                SourceType.SIM -> SecureElementSupportType.SIM
                                SourceType.ESE -> SecureElementSupportType.ESE
                                SourceType.HCE -> SecureElementSupportType.HCE
                                else -> error("Could not map ${sourceType.name} to SecureElementSupportType ")
                            }
                            when (cause) {
                                Cause.NFC_AGENT_BAD_VERSION,
                                Cause.WALLET_UPDATE_NEEDED -> NfcSecureElementSourceTypeStatus.Eligible.ThirdPartyAppUpdateRequired(
                                    seType
                                )
                                Cause.NFC_AGENT_NOT_INSTALLED,
                                Cause.NO_WALLET -> NfcSecureElementSourceTypeStatus.Eligible.ThirdPartyAppInstallationRequired(
                                    seType
                                )
                                else -> NfcSecureElementSourceTypeStatus.Eligible.ThirdPartyAppFound(
                                    seType
                                )
                            }
                        }
                        else -> {
                            // Any other status under ELIGIBLE becomes an Error. Its message ends
                            // with the raw eligibility, status and cause in parentheses for
                            // diagnosis.
                            val error = "${status.statusUndocumentedErrorString()} ($eli, $status, $cause)"
                            NfcSecureElementSourceTypeStatus.Error(error)
                        }
                    }
                }
                // Even when not eligible, some causes are recoverable through the third-party app,
                // so the cause is checked before settling on NotEligible.
                Status.NOT_ELIGIBLE -> {
                    val secureElementSupportType = when (sourceType) {
                        SourceType.SIM -> SecureElementSupportType.SIM
                        SourceType.ESE -> SecureElementSupportType.ESE
                        SourceType.HCE -> SecureElementSupportType.HCE
                        else -> error("Could not map ${sourceType.name} to SecureElementSupportType ")
                    }
                    when (cause) {
                        Cause.NFC_AGENT_NOT_INSTALLED,
                        Cause.NO_WALLET -> {
                            // Unless installation is forced, a missing third-party app on SIM means not eligible
                            if (sourceType == SourceType.SIM && forceThirdPartyAppInstall.not())
                                NfcSecureElementSourceTypeStatus.NotEligible(secureElementSupportType)
                            else
                                NfcSecureElementSourceTypeStatus.Eligible.ThirdPartyAppInstallationRequired(
                                    secureElementSupportType
                                )
                        }
                        Cause.NFC_AGENT_BAD_VERSION,
                        Cause.WALLET_UPDATE_NEEDED -> NfcSecureElementSourceTypeStatus.Eligible.ThirdPartyAppUpdateRequired(
                            secureElementSupportType
                        )
                        // Expired and Revoked here are top-level statuses typed by the source
                        // type. They differ from the Initialized(HCE, EXPIRED/REVOKED) results in
                        // the eligible branch, so callers must handle both shapes.
                        Cause.HCE_EXPIRED -> NfcSecureElementSourceTypeStatus.Expired(
                            secureElementSupportType
                        )
                        Cause.HCE_REVOKED -> NfcSecureElementSourceTypeStatus.Revoked(
                            secureElementSupportType
                        )
                        else -> NfcSecureElementSourceTypeStatus.NotEligible(secureElementSupportType)
                    }
                }
                else -> {
                    // Any eligibility other than ELIGIBLE or NOT_ELIGIBLE becomes an Error
                    // carrying the raw triple, so unexpected SDK values surface instead of being
                    // dropped.
                    val error = "${eli.eliUndocumentedErrorString()} ($eli, $status, $cause)"
                    NfcSecureElementSourceTypeStatus.Error(error)
                }
            }
        }
    }
}
