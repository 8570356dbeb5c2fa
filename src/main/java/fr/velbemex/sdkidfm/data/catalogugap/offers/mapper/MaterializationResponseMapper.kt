/*
 * Converts a MaterializationResponse into a domain MaterializationResult. Success and TimeOut map
 * directly. Error responses are looked up by their Failure in a table built once in the companion
 * object from several grouped maps. A failure missing from the table becomes Unknown, carrying the
 * response's own message.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers.mapper

import com.cysafen.sdk.ugap.common.entrypoint.Failure

import fr.velbemex.sdkidfm.data.catalogugap.offers.model.MaterializationResponse
import fr.velbemex.sdkidfm.domain.materialization.model.MaterializationError
import fr.velbemex.sdkidfm.domain.materialization.model.MaterializationResult

import javax.inject.Inject

internal class MaterializationResponseMapper @Inject constructor() {
    companion object {

        /**
         * Each backend failure keeps its enum name inside PartnerError, so BACKEND_SERVER_ERROR
         * becomes PartnerError("BACKEND_SERVER_ERROR").
         */
        private val partnerErrors = listOf(
            Failure.BACKEND_COMMUNICATION_ERROR,
            Failure.BACKEND_SERVICE_UNAVAILABLE,
            Failure.BACKEND_REQUEST_TIMEOUT,
            Failure.BACKEND_MOVED_PERMANENTLY,
            Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED,
            Failure.BACKEND_PAGE_NOT_FOUND,
            Failure.BACKEND_CLIENT_ERROR,
            Failure.BACKEND_SERVER_ERROR
        ).associateWith { failure ->
            MaterializationError.PartnerError(failure.name)
        }

        /**
         * Both card failures collapse into the same CardLostError, so callers cannot tell them
         * apart.
         */
        private val cardErrors = listOf(
            Failure.CARD_COMMUNICATION_ERROR,
            Failure.CARD_LOST_ERROR,
        ).associateWith { failure ->
            MaterializationError.CardLostError
        }

        /**
         * Only UNAVAILABLE_NETWORK means NoConnection. UNAVAILABLE_GSM becomes Unknown and carries
         * its enum name.
         */
        private val connectionErrors: Map<Failure, MaterializationError> = mapOf(
            Failure.UNAVAILABLE_NETWORK to MaterializationError.NoConnection,
            Failure.UNAVAILABLE_GSM to MaterializationError.Unknown(Failure.UNAVAILABLE_GSM.name),
        )

        /**
         * With Map plus, the later value wins on a duplicate key. None of these groups share a
         * key, so the order does not change the result. Failure.OK arriving inside an Error still
         * maps to an Unknown failure, not to success.
         */
        val availableFailureMap: Map<Failure, MaterializationError> = (
                partnerErrors + cardErrors + listOf(
                    Failure.DIFFERENT_CALYPSO_ID_ERROR
                ).map { failure ->
                    failure to MaterializationError.WrongCardError
                } + connectionErrors).plus(
                mapOf(
                    Failure.BACKEND_PENDING_OPERATION to MaterializationError.PendingOperations,
                    Failure.UNAUTHORIZED_OPERATION to MaterializationError.EligibilityError(MaterializationError.EligibilityErrorType.UNKNOWN),
                    Failure.BAD_REQUEST_PARAMETER to MaterializationError.BadRequest(Failure.BAD_REQUEST_PARAMETER.name),
                    Failure.SIS_ERROR to MaterializationError.Sis(Failure.SIS_ERROR.name),
                    Failure.OK to MaterializationError.Unknown(Failure.OK.name),
                    Failure.TIMEOUT to MaterializationError.TimeOut,
                    Failure.HCE_SYNC_ERROR to MaterializationError.HceExpirationError,
                )
            )
    }

    fun toMaterializationResult(materializationResponse: MaterializationResponse): MaterializationResult {
        return when (materializationResponse) {
            MaterializationResponse.Success -> MaterializationResult.Success
            is MaterializationResponse.Error -> {
                val materializationError =
                    availableFailureMap[materializationResponse.failure] ?: run {
                        MaterializationError.Unknown(materializationResponse.message)
                    }
                MaterializationResult.Failure(materializationError)
            }
            // An Error carrying Failure.TIMEOUT and a TimeOut response both end up as the same
            // TimeOut error.
            MaterializationResponse.TimeOut -> MaterializationResult.Failure(MaterializationError.TimeOut)
        }
    }
}
