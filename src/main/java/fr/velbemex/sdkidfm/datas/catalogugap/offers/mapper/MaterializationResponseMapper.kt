/*
 * Converts a materialization response from the data layer into the domain MaterializationResult. A
 * success passes straight through and a timeout becomes a TimeOut failure. An error has its SDK
 * Failure code looked up in the availableFailureMap, which is built once in the companion object.
 * Codes missing from that table fall back to an Unknown error that carries the response's own
 * message.
 */
package fr.velbemex.sdkidfm.datas.catalogugap.offers.mapper

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import fr.velbemex.sdkidfm.datas.catalogugap.offers.model.MaterializationResponse
import fr.velbemex.sdkidfm.domains.materialization.model.MaterializationError
import fr.velbemex.sdkidfm.domains.materialization.model.MaterializationResult
import javax.inject.Inject

internal class MaterializationResponseMapper @Inject constructor() {

    companion object {
        /**
         * Each backend code becomes a PartnerError holding the code's enum name, e.g.
         * BACKEND_SERVER_ERROR gives PartnerError("BACKEND_SERVER_ERROR").
         */
        private val partnerErrorMap = listOf(
            Failure.BACKEND_COMMUNICATION_ERROR,
            Failure.BACKEND_SERVICE_UNAVAILABLE,
            Failure.BACKEND_REQUEST_TIMEOUT,
            Failure.BACKEND_MOVED_PERMANENTLY,
            Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED,
            Failure.BACKEND_PAGE_NOT_FOUND,
            Failure.BACKEND_REDIRECTION_ERROR,
            Failure.BACKEND_CLIENT_ERROR,
            Failure.BACKEND_SERVER_ERROR
        ).map {
            it to MaterializationError.PartnerError(it.name)
        }.toMap()

        /**
         * This is a list of pairs, not a map. Map.plus accepts the pairs directly, and all three
         * card-side failures become a CARD eligibility error.
         */
        private val eligibilityErrorList = listOf(
            Failure.CARD_COMMUNICATION_ERROR,
            Failure.CARD_LOST_ERROR,
            Failure.DIFFERENT_CALYPSO_ID_ERROR
        ).map {
            it to MaterializationError.EligibilityError(MaterializationError.EligibilityErrorType.CARD)
        }

        private val deviceErrorMap = mapOf(
            Failure.UNAVAILABLE_NETWORK to MaterializationError.NoConnection,
            Failure.UNAVAILABLE_GSM to MaterializationError.Unknown(Failure.UNAVAILABLE_GSM.name),
            Failure.MISSING_PERMISSION to MaterializationError.MissingReadPhonePermission
        )

        /**
         * The parts are merged left to right with plus, so a key repeated in a later part would
         * replace the earlier value. The parts shown have no overlapping keys. OK still yields
         * Unknown, because toFailureResult reads this table only for error responses.
         */
        val availableFailureMap: Map<Failure, MaterializationError> = partnerErrorMap +
            eligibilityErrorList +
            deviceErrorMap +
            mapOf(
                Failure.BACKEND_PENDING_OPERATION to MaterializationError.PendingOperations,
                Failure.UNAUTHORIZED_OPERATION to MaterializationError.EligibilityError(MaterializationError.EligibilityErrorType.UNKNOWN),
                Failure.BAD_REQUEST_PARAMETER to MaterializationError.BadRequest(Failure.BAD_REQUEST_PARAMETER.name),
                Failure.SIS_ERROR to MaterializationError.Sis(Failure.SIS_ERROR.name),
                Failure.OK to MaterializationError.Unknown(Failure.OK.name),
                Failure.TIMEOUT to MaterializationError.TimeOut,
            )
    }

    /**
     * An unmapped code yields Unknown holding the response message rather than the code name.
     */
    private fun toFailureResult(error: MaterializationResponse.Error): MaterializationResult.Failure {
        return MaterializationResult.Failure(
            availableFailureMap[error.failure] ?: MaterializationError.Unknown(error.message)
        )
    }

    fun toMaterializationResult(materializationResponse: MaterializationResponse): MaterializationResult =
        with(materializationResponse) {
            return@with when (this) {
                MaterializationResponse.Success -> MaterializationResult.Success
                is MaterializationResponse.Error -> toFailureResult(this)
                // A timeout response and a TIMEOUT failure code both end as the same TimeOut
                // error.
                MaterializationResponse.TimeOut -> MaterializationResult.Failure(error = MaterializationError.TimeOut)
            }
        }

}
