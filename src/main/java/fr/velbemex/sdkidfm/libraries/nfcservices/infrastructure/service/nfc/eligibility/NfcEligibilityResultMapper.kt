/*
 * Turns an UgapNfcServiceResponse into an NfcEligibilityResult. On success, the SE and external
 * card entries of the SourceType-to-StatusAndCause map are mapped separately into SeEligibility
 * and ExternalCardEligibility. An error is looked up in a fixed Failure table, and a timeout
 * becomes NfcError.Timeout. Statuses meaning the check is still running or has not started become
 * Unknown errors named after the status, so callers can tell them apart from a plain not-eligible
 * answer.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.eligibility

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.ExternalCardEligibility
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcEligibilityResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SeEligibility
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse
import javax.inject.Inject

class NfcEligibilityResultMapper @Inject constructor() :
    NfcResultMapper<UgapNfcServiceResponse, NfcEligibilityResult> {

    /**
     * This when is used as an expression with no else, so it must cover every response kind, and
     * any new response kind has to get a branch here.
     */
    override fun transform(input: UgapNfcServiceResponse): NfcEligibilityResult = when (input) {
        is UgapNfcServiceResponse.Success -> mapEligibility(input.ugapNfcStatusMap)
        is UgapNfcServiceResponse.Error -> getResultForFailure(input.failure)
        is UgapNfcServiceResponse.TimeOut -> NfcEligibilityResult.Error(NfcError.Timeout)
    }

    private fun mapEligibility(map: Map<SourceType, StatusAndCause>): NfcEligibilityResult =
        NfcEligibilityResult.Success(
            mapSeEligibility(map),
            mapExternalCardEligibility(map)
        )

    /**
     * A missing SE entry gives a null status, which falls to the last branch, where the null cause
     * also gives NotEligible. Only ELIGIBLE and INITIALIZED_MULTI_INSTANCES count as eligible for
     * the SE; INITIALIZED_UICC and any other unlisted status also reach the last branch.
     */
    private fun mapSeEligibility(map: Map<SourceType, StatusAndCause>): SeEligibility {
        return when (map[SourceType.SE]?.status) {
            Status.ERROR ->
                // On error, the cause tells whether the agent is missing or outdated
                when (map[SourceType.SE]?.cause) {
                    Cause.BACKEND_SERVICE_UNAVAILABLE ->
                        SeEligibility.Error(NfcError.Unknown(Cause.BACKEND_SERVICE_UNAVAILABLE.name))
                    Cause.CARD_COMMUNICATION_ERROR ->
                        SeEligibility.Error(NfcError.Unknown(Cause.CARD_COMMUNICATION_ERROR.name))
                    // These four causes all map to the agent-not-installed state; any cause not
                    // listed in this inner when, null included, gives NotEligible.
                    Cause.NOT_INSTALLED, Cause.NEED_FIRST_CONNECTION, Cause.LOCKED, Cause.AGENT_NOT_INSTALLED ->
                        SeEligibility.AgentNotInstalled
                    Cause.PLATFORM_DOWN ->
                        SeEligibility.AgentNotUpToDate
                    else -> SeEligibility.NotEligible
                }
            Status.NOT_ELIGIBLE ->
                SeEligibility.NotEligible
            Status.INITIALIZED_MULTI_INSTANCES, Status.ELIGIBLE ->
                SeEligibility.Eligible
            Status.IN_PROGRESS ->
                SeEligibility.Error(NfcError.Unknown(Status.IN_PROGRESS.name))
            Status.RETRY_IN_PROGRESS ->
                SeEligibility.Error(NfcError.Unknown(Status.RETRY_IN_PROGRESS.name))
            Status.NOT_INITIALIZED ->
                SeEligibility.Error(NfcError.Unknown(Status.NOT_INITIALIZED.name))
            else ->
                if (map[SourceType.SE]?.cause === Cause.CARD_COMMUNICATION_ERROR)
                    SeEligibility.Error(NfcError.Unknown(Cause.CARD_COMMUNICATION_ERROR.name))
                else SeEligibility.NotEligible
        }
    }

    /**
     * Follows the SE mapping for the external card entry, with two differences: INITIALIZED_UICC
     * counts as eligible here, and no cause maps to an agent state. An ERROR whose cause is
     * neither BACKEND_SERVICE_UNAVAILABLE nor CARD_COMMUNICATION_ERROR gives NotEligible, and a
     * missing entry also ends in NotEligible.
     */
    private fun mapExternalCardEligibility(map: Map<SourceType, StatusAndCause>): ExternalCardEligibility {
        return when (map[SourceType.EXTERNAL_CARD]?.status) {
            Status.INITIALIZED_UICC, Status.ELIGIBLE ->
                ExternalCardEligibility.Eligible
            Status.ERROR ->
                when (map[SourceType.EXTERNAL_CARD]?.cause) {
                    Cause.BACKEND_SERVICE_UNAVAILABLE ->
                        ExternalCardEligibility.Error(NfcError.Unknown(Cause.BACKEND_SERVICE_UNAVAILABLE.name))
                    Cause.CARD_COMMUNICATION_ERROR ->
                        ExternalCardEligibility.Error(NfcError.Unknown(Cause.CARD_COMMUNICATION_ERROR.name))
                    else -> ExternalCardEligibility.NotEligible
                }
            Status.IN_PROGRESS ->
                ExternalCardEligibility.Error(NfcError.Unknown(Status.IN_PROGRESS.name))
            Status.RETRY_IN_PROGRESS ->
                ExternalCardEligibility.Error(NfcError.Unknown(Status.RETRY_IN_PROGRESS.name))
            Status.NOT_INITIALIZED ->
                ExternalCardEligibility.Error(NfcError.Unknown(Status.NOT_INITIALIZED.name))
            else ->
                if (map[SourceType.EXTERNAL_CARD]?.cause === Cause.CARD_COMMUNICATION_ERROR)
                    ExternalCardEligibility.Error(NfcError.Unknown(Cause.CARD_COMMUNICATION_ERROR.name))
                else ExternalCardEligibility.NotEligible
        }
    }

    /**
     * Any failure absent from the table becomes an Unknown error named after the failure, so the
     * table alone decides which failures are softened or given a partner error.
     */
    private fun getResultForFailure(failure: Failure): NfcEligibilityResult =
        failureResults[failure] ?: NfcEligibilityResult.Error(NfcError.Unknown(failure.name))

    companion object {
        // Fifteen failures, including network and backend problems, a rooted device, a missing
        // permission, a certificate problem and OK, are reported as a success with the SE not
        // eligible rather than as an error. Only SDK_NOT_INITIALIZED maps to a PartnerError. With
        // +, the right-hand map wins on a repeated key, but that key is not in the list.
        private val failureResults: Map<Failure, NfcEligibilityResult> =
            listOf(
                Failure.UNAVAILABLE_NETWORK,
                Failure.UNAVAILABLE_GSM,
                Failure.BACKEND_COMMUNICATION_ERROR,
                Failure.BACKEND_SERVICE_UNAVAILABLE,
                Failure.BACKEND_REQUEST_TIMEOUT,
                Failure.BACKEND_MOVED_PERMANENTLY,
                Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED,
                Failure.BACKEND_PAGE_NOT_FOUND,
                Failure.BACKEND_REDIRECTION_ERROR,
                Failure.BACKEND_CLIENT_ERROR,
                Failure.BACKEND_SERVER_ERROR,
                Failure.ROOTED_DEVICE_DETECTED,
                Failure.MISSING_PERMISSION,
                Failure.INVALIDATE_CERTIFICATE_DETECTED,
                Failure.OK
            ).map { it to NfcEligibilityResult.Success(SeEligibility.NotEligible) }
                .toMap() +
                mapOf(
                    Failure.SDK_NOT_INITIALIZED to NfcEligibilityResult.Error(NfcError.PartnerError("SDK_NOT_INITIALIZED"))
                )

        // Returns the same table instance that getResultForFailure reads, typed as a read-only
        // Map.
        val availableFailureMap: Map<Failure, NfcEligibilityResult>
            get() = failureResults
    }
}
