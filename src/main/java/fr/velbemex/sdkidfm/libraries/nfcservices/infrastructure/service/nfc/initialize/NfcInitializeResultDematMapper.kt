/*
 * Converts a response from the UGAP NFC service into an NfcInitializeDematResult. A success
 * carries one StatusReport per SourceType. The mapper resolves either the single source that the
 * install reports, or all of SIM, ESE and HCE, and then picks one of them by priority.
 * resolveResult classifies each report by its eligibility status, NFC function status and cause,
 * giving either a Success (initialization done, agent not installed, agent not up to date) or a
 * typed NfcError. SDK failures go through the precomputed availableFailureMap, and timeouts become
 * NfcError.TimeOut.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.initialize

import com.cysafen.sdk.ugap.common.entrypoint.Cause.*
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusReport

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.EligibilityErrorType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeDemat
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeDematResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.component1
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.component2
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.component3
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.eliUndocumentedErrorString
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.statusUndocumentedErrorString
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.undocumentedErrorString

import javax.inject.Inject

/**
 * Holds no instance state, so one injected instance can serve any number of calls.
 */
class NfcInitializeResultDematMapper @Inject constructor() :
    NfcResultMapper<UgapNfcServiceResponse, NfcInitializeDematResult> {

    /**
     * The when has no else branch, so each response subtype (Success, Error, TimeOut) must be
     * handled here; a new subtype would stop this expression from compiling.
     */
    override fun transform(
        input: UgapNfcServiceResponse
    ): NfcInitializeDematResult =
        when (input) {
            is UgapNfcServiceResponse.Success ->
                input.run {
                    val status = ugapNfcStatusMap
                    // A null result means the install source does not match a SourceType, which
                    // sends control to the device-based choice below.
                    val sourceType = sourceTypeInstall.toSourceType()
                    if (sourceType != null) {
                        // SourceType d'installation connu : seul son statut est utilisé, sans fallback
                        status.resolveResult(sourceType)
                    } else {
                        // SourceType d'installation inconnu :
                        // on cherche le meilleur choix suivant les caractéristiques du téléphone
                        val resultSim = status.resolveResult(SourceType.SIM)
                        // All three reports are resolved before any choice is made. The status map
                        // must therefore hold SIM, ESE and HCE entries, or resolveResult throws
                        // IllegalStateException even when SIM would have won.
                        val resultEse = status.resolveResult(SourceType.ESE)
                        val resultHce = status.resolveResult(SourceType.HCE)
                        // Priority: SIM wins only when it is initialized or its agent is outdated.
                        // ESE comes next. HCE is the default, even when its own result is an
                        // Error. Example: SIM gives Error(SimMissing), ESE gives
                        // AgentNotInstalled(ESE) and HCE gives InitializationDone(HCE). The ESE
                        // clause fails because HCE is done, so HCE is returned.
                        when {
                            resultSim is NfcInitializeDematResult.Success && (resultSim.success is NfcInitializeDemat.InitializationDone || resultSim.success is NfcInitializeDemat.AgentNotUpToDate) -> resultSim
                            // An ESE with a missing agent is preferred only when HCE is not
                            // already initialized. Without the third entry, an uninstalled ESE
                            // agent would always hide a working HCE.
                            resultEse is NfcInitializeDematResult.Success && listOf(
                                resultEse.success is NfcInitializeDemat.InitializationDone,
                                resultEse.success is NfcInitializeDemat.AgentNotUpToDate,
                                resultEse.success is NfcInitializeDemat.AgentNotInstalled && (resultHce !is NfcInitializeDematResult.Success || resultHce.success !is NfcInitializeDemat.InitializationDone),
                            ).any {
                                it
                            } -> resultEse
                            else -> resultHce
                        }
                    }
                }
            is UgapNfcServiceResponse.Error -> {
                // Failures missing from the map become Unknown carrying the enum name, so no
                // failure is dropped.
                val failure = input.failure
                availableFailureMap[failure]
                    ?: NfcInitializeDematResult.Error(NfcError.Unknown(failure.name))
            }
            is UgapNfcServiceResponse.TimeOut -> NfcInitializeDematResult.Error(NfcError.TimeOut)
        }

    companion object {
        /**
         * Built once in the companion, so the same Error instances are returned on every call. The
         * eight backend failures become PartnerError with the failure name. plus lets right-hand
         * entries replace left-hand keys on a clash, though none overlap here.
         */
        val availableFailureMap = listOf(
            Failure.BACKEND_COMMUNICATION_ERROR,
            Failure.BACKEND_SERVICE_UNAVAILABLE,
            Failure.BACKEND_REQUEST_TIMEOUT,
            Failure.BACKEND_MOVED_PERMANENTLY,
            Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED,
            Failure.BACKEND_PAGE_NOT_FOUND,
            Failure.BACKEND_CLIENT_ERROR,
            Failure.BACKEND_SERVER_ERROR,
        ).associateWith { NfcInitializeDematResult.Error(NfcError.PartnerError(it.name)) }.plus(
            mapOf(
                Failure.UNAVAILABLE_NETWORK to NfcInitializeDematResult.Error(NfcError.NoConnection),
                Failure.UNAVAILABLE_GSM to NfcInitializeDematResult.Error(NfcError.NoConnection),
                Failure.ROOTED_DEVICE_DETECTED to
                    NfcInitializeDematResult.Error(NfcError.EligibilityError(EligibilityErrorType.ROOTED_DEVICE)),
                Failure.OK to NfcInitializeDematResult.Error(NfcError.Unknown(Failure.OK.name)),
            ),
        )

        /**
         * Throws when the map has no report for the requested source, rather than guessing a
         * result. The caller's fallback path relies on this for each of the three sources.
         */
        private fun Map<SourceType, StatusReport>.resolveResult(sourceType: SourceType): NfcInitializeDematResult {
            val eligibility: StatusReport =
                this[sourceType]
                    ?: throw IllegalStateException("StatusReport should not be null at this point for sourceType = $sourceType : $this ")

            // Destructured through the imported component1..3 extensions, in the order eligibility
            // status, NFC function status, cause.
            val (status, statusNfcFunc, cause) = eligibility
            return when (status) {
                Status.ELIGIBLE ->
                    when (statusNfcFunc) {
                        // The three single-element initialized statuses count as success only when
                        // they match the queried source. For example, INITIALIZED_HCE reported
                        // under the SIM key becomes an Unknown error that embeds the status
                        // triple.
                        Status.INITIALIZED_HCE -> {
                            if (sourceType == SourceType.HCE) {
                                NfcInitializeDematResult.Success(
                                    NfcInitializeDemat.InitializationDone(SecureElementSupportType.HCE),
                                )
                            } else {
                                NfcInitializeDematResult.Error(NfcError.Unknown("${statusNfcFunc.statusUndocumentedErrorString()} ($status, $statusNfcFunc, $cause)"))
                            }
                        }
                        Status.INITIALIZED_ESE -> {
                            if (sourceType == SourceType.ESE) {
                                NfcInitializeDematResult.Success(
                                    NfcInitializeDemat.InitializationDone(SecureElementSupportType.ESE),
                                )
                            } else {
                                NfcInitializeDematResult.Error(NfcError.Unknown("${statusNfcFunc.statusUndocumentedErrorString()} ($status, $statusNfcFunc, $cause)"))
                            }
                        }
                        Status.INITIALIZED_UICC -> {
                            if (sourceType == SourceType.SIM) {
                                NfcInitializeDematResult.Success(
                                    NfcInitializeDemat.InitializationDone(SecureElementSupportType.SIM),
                                )
                            } else {
                                NfcInitializeDematResult.Error(NfcError.Unknown("${statusNfcFunc.statusUndocumentedErrorString()} ($status, $statusNfcFunc, $cause)"))
                            }
                        }
                        // Multi-instance initialization succeeds for any queried source. The local
                        // name shadows the parameter: SIM maps to SIM and everything else, HCE
                        // included, maps to ESE. So querying HCE yields InitializationDone(ESE).
                        Status.INITIALIZED_MULTI_INSTANCES -> {
                            val sourceType = when (sourceType) {
                                SourceType.SIM -> SecureElementSupportType.SIM
                                else -> SecureElementSupportType.ESE
                            }
                            NfcInitializeDematResult.Success(
                                NfcInitializeDemat.InitializationDone(sourceType),
                            )
                        }

                        // When the source is eligible but not initialized, the cause decides the
                        // result. Agent causes give a Success tagged with the queried source.
                        // NO_WALLET and WALLET_UPDATE_NEEDED always tag HCE, whatever source was
                        // queried.
                        Status.NOT_INITIALIZED -> {
                            when (cause) {
                                NO_CAUSE,
                                UNKNOWN,
                                OTHER_REASONS_MELRODEX,
                                NFC_AGENT_NOT_INSTALLED,
                                -> NfcInitializeDematResult.Success(
                                    NfcInitializeDemat.AgentNotInstalled(sourceType.toSecureElementSupportType()),
                                )
                                NO_WALLET -> NfcInitializeDematResult.Success(
                                    NfcInitializeDemat.AgentNotInstalled(SecureElementSupportType.HCE),
                                )
                                NFC_AGENT_BAD_VERSION -> NfcInitializeDematResult.Success(
                                    NfcInitializeDemat.AgentNotUpToDate(sourceType.toSecureElementSupportType()),
                                )
                                WALLET_UPDATE_NEEDED -> NfcInitializeDematResult.Success(
                                    NfcInitializeDemat.AgentNotUpToDate(SecureElementSupportType.HCE),
                                )
                                // Platform-level causes cannot be pinned to a secure element, so
                                // they become an EligibilityError of type UNKNOWN.
                                ANDROID_VERSION,
                                UNSUPPORTED_OPEN_MOBILE_API,
                                -> NfcInitializeDematResult.Error(NfcError.EligibilityError(EligibilityErrorType.UNKNOWN))
                                NFC_UNAVAILABLE,
                                INCOMPATIBLE_SE,
                                DEACTIVATED_SERVICE,
                                -> NfcInitializeDematResult.Error(NfcError.EligibilityError(EligibilityErrorType.SE))
                                MISSING_PERMISSION -> NfcInitializeDematResult.Error(NfcError.MissingReadPhonePermission)
                                NO_SE_FOUND -> NfcInitializeDematResult.Error(NfcError.SimMissing)
                                BLACK_LISTED ->
                                    NfcInitializeDematResult.Error(NfcError.EligibilityError(EligibilityErrorType.BLACKLISTED_DEVICE))
                                MOBILE_SUBSCRIPTION_ELIGIBILITY -> NfcInitializeDematResult.Error(NfcError.EligibilityError(EligibilityErrorType.MNO))
                                else -> NfcInitializeDematResult.Error(NfcError.Unknown(cause.undocumentedErrorString()))
                            }
                        }

                        else -> {
                            // Any other NFC function status under ELIGIBLE becomes Unknown, with
                            // the full status triple kept for diagnosis.
                            NfcInitializeDematResult.Error(NfcError.Unknown("${statusNfcFunc.statusUndocumentedErrorString()} ($status, $statusNfcFunc, $cause)"))
                        }
                    }
                // Mirrors the ELIGIBLE mapping with two differences: NO_CAUSE becomes an SE
                // eligibility error and UNKNOWN becomes an UNKNOWN eligibility error, not
                // AgentNotInstalled. Eligibility statuses other than ELIGIBLE and NOT_ELIGIBLE
                // fall to the final else and become Unknown.
                Status.NOT_ELIGIBLE ->
                    when (statusNfcFunc) {
                        Status.NOT_INITIALIZED -> {
                            when (cause) {
                                NO_CAUSE -> NfcInitializeDematResult.Error(NfcError.EligibilityError(EligibilityErrorType.SE))
                                ANDROID_VERSION,
                                UNSUPPORTED_OPEN_MOBILE_API,
                                UNKNOWN,
                                -> NfcInitializeDematResult.Error(NfcError.EligibilityError(EligibilityErrorType.UNKNOWN))
                                NO_WALLET -> NfcInitializeDematResult.Success(
                                    NfcInitializeDemat.AgentNotInstalled(SecureElementSupportType.HCE),
                                )
                                WALLET_UPDATE_NEEDED -> NfcInitializeDematResult.Success(
                                    NfcInitializeDemat.AgentNotUpToDate(SecureElementSupportType.HCE),
                                )
                                NFC_UNAVAILABLE,
                                INCOMPATIBLE_SE,
                                DEACTIVATED_SERVICE,
                                -> NfcInitializeDematResult.Error(NfcError.EligibilityError(EligibilityErrorType.SE))
                                // Agent-related causes still return Success although the source is
                                // not eligible. This lets the caller's priority rules weigh them
                                // like the eligible cases.
                                OTHER_REASONS_MELRODEX,
                                NFC_AGENT_NOT_INSTALLED,
                                -> NfcInitializeDematResult.Success(
                                    NfcInitializeDemat.AgentNotInstalled(sourceType.toSecureElementSupportType()),
                                )
                                NFC_AGENT_BAD_VERSION -> NfcInitializeDematResult.Success(
                                    NfcInitializeDemat.AgentNotUpToDate(sourceType.toSecureElementSupportType()),
                                )
                                MISSING_PERMISSION -> NfcInitializeDematResult.Error(NfcError.MissingReadPhonePermission)
                                NO_SE_FOUND -> NfcInitializeDematResult.Error(NfcError.SimMissing)
                                BLACK_LISTED ->
                                    NfcInitializeDematResult.Error(NfcError.EligibilityError(EligibilityErrorType.BLACKLISTED_DEVICE))
                                MOBILE_SUBSCRIPTION_ELIGIBILITY -> NfcInitializeDematResult.Error(NfcError.EligibilityError(EligibilityErrorType.MNO))
                                else -> NfcInitializeDematResult.Error(NfcError.Unknown(cause.undocumentedErrorString()))
                            }
                        }

                        else -> {
                            // Under NOT_ELIGIBLE, NFC function statuses other than NOT_INITIALIZED
                            // become Unknown, embedding the same status triple as the ELIGIBLE
                            // branch.
                            val eliStatus = status
                            NfcInitializeDematResult.Error(NfcError.Unknown("${statusNfcFunc.statusUndocumentedErrorString()} ($eliStatus, $statusNfcFunc, $cause)"))
                        }
                    }
                else -> NfcInitializeDematResult.Error(NfcError.Unknown("${status.eliUndocumentedErrorString()} ($status, $statusNfcFunc, $cause)"))
            }
        }
    }
}
