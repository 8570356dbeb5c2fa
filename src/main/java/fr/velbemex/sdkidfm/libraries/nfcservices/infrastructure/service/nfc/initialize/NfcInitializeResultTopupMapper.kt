/*
 * Turns the raw response of the SDK initialization call into a top-up initialization result. A
 * success response is judged only by the status report stored under the external card source: its
 * eligibility status, initialization status and cause pick either the done result or a specific
 * error. An error response is looked up by failure in a fixed table built once in the companion
 * object, with an unknown error carrying the failure name as fallback. A timeout always becomes
 * the timeout error.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.initialize

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.EligibilityErrorType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeTopup
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeTopupResult
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.component1
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.component2
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.component3
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.statusUndocumentedErrorString
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.undocumentedErrorString
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.eliUndocumentedErrorString

import javax.inject.Inject

/**
 * Holds no state, so one injected instance can map any number of responses.
 */
class NfcInitializeResultTopupMapper @Inject constructor() : NfcResultMapper<UgapNfcServiceResponse, NfcInitializeTopupResult> {

    override fun transform(input: UgapNfcServiceResponse): NfcInitializeTopupResult = when (input) {
        is UgapNfcServiceResponse.Success -> {
            val statusMap = input.ugapNfcStatusMap
            val sourceType = SourceType.EXTERNAL_CARD
            // Entries for other source types are ignored; a missing external card entry throws
            // instead of producing an error result.
            val externalCardStatus = statusMap[sourceType]
                ?: throw IllegalStateException("StatusReport should not be null at this point for sourceType = $sourceType : $statusMap ")
            // Splits the report through the imported component1 to component3 extensions, in that
            // order: eligibility status, initialization status, eligibility cause.
            val (eligibilityStatus, initializationStatus, eligibilityCause) = externalCardStatus
            when (eligibilityStatus) {
                // Only eligible together with initialized external card counts as success; any
                // other initialization status gives an unknown error whose text ends with all
                // three values in parentheses.
                Status.ELIGIBLE -> {
                    when (initializationStatus) {
                        Status.INITIALIZED_EXTERNAL_CARD -> {
                            NfcInitializeTopupResult.Success(NfcInitializeTopup.InitializationDone)
                        }

                        else -> NfcInitializeTopupResult.Error(
                            NfcError.Unknown(
                                initializationStatus.statusUndocumentedErrorString() + " ($eligibilityStatus, $initializationStatus, $eligibilityCause)"
                            )
                        )
                    }
                }

                // The cause is consulted only here; for other eligibility statuses it appears only
                // in the message text.
                Status.NOT_ELIGIBLE -> {
                    when (eligibilityCause) {
                        Cause.MISSING_PERMISSION -> {
                            NfcInitializeTopupResult.Error(NfcError.MissingReadPhonePermission)
                        }

                        Cause.BLACK_LISTED -> {
                            NfcInitializeTopupResult.Error(NfcError.EligibilityError(EligibilityErrorType.BLACKLISTED_DEVICE))
                        }

                        Cause.MOBILE_SUBSCRIPTION_ELIGIBILITY -> {
                            NfcInitializeTopupResult.Error(NfcError.EligibilityError(EligibilityErrorType.MNO))
                        }

                        // Both unknown and no-cause collapse into the generic unknown eligibility
                        // error, while causes not listed fall to the undocumented-cause message.
                        Cause.UNKNOWN,
                        Cause.NO_CAUSE,
                        -> {
                            NfcInitializeTopupResult.Error(NfcError.EligibilityError(EligibilityErrorType.UNKNOWN))
                        }

                        else -> NfcInitializeTopupResult.Error(
                            NfcError.Unknown(
                                eligibilityCause.undocumentedErrorString() + " ($eligibilityStatus, $initializationStatus, $eligibilityCause)"
                            )
                        )
                    }
                }
                else -> NfcInitializeTopupResult.Error(
                    NfcError.Unknown(
                        eligibilityStatus.eliUndocumentedErrorString() + " ($eligibilityStatus, $initializationStatus, $eligibilityCause)"
                    )
                )
            }
        }

        is UgapNfcServiceResponse.Error -> {
            // Failures missing from the table fall back to their enum name, so Failure.TIMEOUT,
            // for example, becomes an unknown error with text TIMEOUT.
            availableFailureMap[input.failure]
                ?: NfcInitializeTopupResult.Error(NfcError.Unknown(input.failure.name))
        }

        UgapNfcServiceResponse.TimeOut -> {
            NfcInitializeTopupResult.Error(NfcError.TimeOut)
        }
    }

    companion object {
        /**
         * Built once when the companion is initialized and shared by every instance, so a given
         * failure always maps to the same error object.
         */
        val availableFailureMap: Map<Failure, NfcInitializeTopupResult.Error> = run {
            val genericErrors = listOf<Failure>(
                Failure.BACKEND_COMMUNICATION_ERROR,
                Failure.BACKEND_SERVICE_UNAVAILABLE,
                Failure.BACKEND_REQUEST_TIMEOUT,
                Failure.BACKEND_MOVED_PERMANENTLY,
                Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED,
                Failure.BACKEND_PAGE_NOT_FOUND,
                Failure.BACKEND_CLIENT_ERROR,
                Failure.BACKEND_SERVER_ERROR,
            )

            // Each backend failure becomes a partner error carrying its own name, e.g.
            // BACKEND_SERVER_ERROR gives PartnerError("BACKEND_SERVER_ERROR").
            val partnerErrors = genericErrors.map {
                it to NfcInitializeTopupResult.Error(NfcError.PartnerError(it.name))
            }.toMap()

            // Map addition keeps the right-hand value on a duplicate key; the two key sets here do
            // not overlap, so all twelve entries survive. OK is listed so that an error response
            // carrying it still yields an unknown error.
            partnerErrors + mapOf<Failure, NfcInitializeTopupResult.Error>(
                Failure.UNAVAILABLE_NETWORK to NfcInitializeTopupResult.Error(NfcError.NoConnection),
                Failure.UNAVAILABLE_GSM to NfcInitializeTopupResult.Error(NfcError.NoConnection),
                Failure.ROOTED_DEVICE_DETECTED to NfcInitializeTopupResult.Error(NfcError.EligibilityError(EligibilityErrorType.ROOTED_DEVICE)),
                Failure.OK to NfcInitializeTopupResult.Error(NfcError.Unknown("UNKNOWN")),
            )
        }
    }
}
