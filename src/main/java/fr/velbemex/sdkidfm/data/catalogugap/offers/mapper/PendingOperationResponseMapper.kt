/*
 * Converts a PendingOperationsResponse into a PendingOperationsResult. On success the pending
 * operation is passed through unchanged; on error the Failure code is mapped to a
 * PendingOperationsError. The lookup uses one merged map in the companion object, which
 * availableFailureMap exposes read-only.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers.mapper

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import fr.velbemex.sdkidfm.data.catalogugap.offers.model.PendingOperationsResponse
import fr.velbemex.sdkidfm.domain.pendingoperations.model.PendingOperationsError
import fr.velbemex.sdkidfm.domain.pendingoperations.model.PendingOperationsResult
import javax.inject.Inject

class PendingOperationResponseMapper @Inject constructor() {

    /**
     * A failure missing from the merged map becomes Unknown carrying the response message rather
     * than the failure name.
     */
    fun toPendingOperationResult(
        pendingOperationsResponse: PendingOperationsResponse
    ): PendingOperationsResult = when (pendingOperationsResponse) {
        is PendingOperationsResponse.Success -> PendingOperationsResult.Success(pendingOperationsResponse.pendingOperation)
        is PendingOperationsResponse.Error -> PendingOperationsResult.Failure(
            pendingErrorsByFailure[pendingOperationsResponse.failure]
                ?: PendingOperationsError.Unknown(pendingOperationsResponse.message)
        )
    }

    companion object {

        private val pendingPartnerErrors: Map<Failure, PendingOperationsError.PartnerError> = listOf(
            Failure.BACKEND_COMMUNICATION_ERROR,
            Failure.BACKEND_SERVICE_UNAVAILABLE,
            Failure.BACKEND_REQUEST_TIMEOUT,
            Failure.BACKEND_MOVED_PERMANENTLY,
            Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED,
            Failure.BACKEND_PAGE_NOT_FOUND,
            Failure.BACKEND_CLIENT_ERROR,
            Failure.BACKEND_SERVER_ERROR
        ).associateWith { PendingOperationsError.PartnerError(it.name) }

        private val pendingConnectionErrors = mapOf(
            Failure.UNAVAILABLE_NETWORK to PendingOperationsError.NoConnection,
            Failure.UNAVAILABLE_GSM to PendingOperationsError.Unknown(Failure.UNAVAILABLE_GSM.name)
        )

        /**
         * Lost-card and card-communication failures both become a CARD eligibility error, while
         * UNAUTHORIZED_OPERATION below gets the UNKNOWN type.
         */
        private val pendingEligibleErrors = listOf(
            Failure.CARD_COMMUNICATION_ERROR,
            Failure.CARD_LOST_ERROR
        ).associateWith { PendingOperationsError.EligibilityError(PendingOperationsError.EligibilityErrorType.CARD) }

        /**
         * No key repeats across these four maps, but with map addition a repeated key would take
         * the rightmost value. Unlike the catalog mapping, the pending-operation, tag, Calypso ID
         * and full-card failures have no entry here, so they end as Unknown.
         */
        private val pendingErrorsByFailure = pendingPartnerErrors + pendingEligibleErrors + pendingConnectionErrors + mapOf(
            Failure.UNAUTHORIZED_OPERATION to PendingOperationsError.EligibilityError(
                PendingOperationsError.EligibilityErrorType.UNKNOWN
            ),
            Failure.BAD_REQUEST_PARAMETER to PendingOperationsError.BadRequest(Failure.BAD_REQUEST_PARAMETER.name),
            Failure.SIS_ERROR to PendingOperationsError.Sis(Failure.SIS_ERROR.name),
            Failure.OK to PendingOperationsError.Unknown(Failure.OK.name),
            Failure.TIMEOUT to PendingOperationsError.TimeOut,
        )

        val availableFailureMap: Map<Failure, PendingOperationsError>
            get() = pendingErrorsByFailure
    }
}
