/*
 * Turns the SDK's start-refund-operation response into a domain result. Success passes through
 * with no data, and an Error is resolved through availableFailureMap into a
 * StartOperationRefundError. The table has the same keys and kinds of error as the
 * refundable-products mapper, built with StartOperationRefundError types.
 */
package fr.velbemex.sdkidfm.data.sav.validation.mapper

import com.cysafen.sdk.ugap.common.entrypoint.Failure

import fr.velbemex.sdkidfm.data.sav.validation.model.StartOperationRefundResponse
import fr.velbemex.sdkidfm.domain.sav.validation.model.StartOperationRefundError
import fr.velbemex.sdkidfm.domain.sav.validation.model.StartOperationRefundResult

import javax.inject.Inject

class StartOperationRefundMapper @Inject constructor() {

    fun toStartOperationRefundResult(startOperationRefundResponse: StartOperationRefundResponse): StartOperationRefundResult =
        when (startOperationRefundResponse) {
            // Success is compared by equality against the Success value rather than by type, and
            // no data is copied from it.
            StartOperationRefundResponse.Success -> {
                StartOperationRefundResult.Success
            }
            is StartOperationRefundResponse.Error -> {
                // Unmapped failure codes fall back to Unknown with the response message. Mapped
                // codes ignore the message; for example, CARD_LOST_ERROR always gives
                // EligibilityError(CARD).
                StartOperationRefundResult.Failure(
                    availableFailureMap[startOperationRefundResponse.failure] ?: StartOperationRefundError.Unknown(
                        (startOperationRefundResponse.message)
                    )
                )
            }
        }

    companion object {
        /**
         * Each of the eight backend failures becomes a PartnerError carrying its own enum name.
         */
        private val partnerErrorMap = arrayOf(
            Failure.BACKEND_COMMUNICATION_ERROR,
            Failure.BACKEND_SERVICE_UNAVAILABLE,
            Failure.BACKEND_REQUEST_TIMEOUT,
            Failure.BACKEND_MOVED_PERMANENTLY,
            Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED,
            Failure.BACKEND_PAGE_NOT_FOUND,
            Failure.BACKEND_CLIENT_ERROR,
            Failure.BACKEND_SERVER_ERROR
        ).associateWith { StartOperationRefundError.PartnerError(it.name) }

        /**
         * The three card failures share one outcome, EligibilityError of type CARD.
         */
        private val eligibilityErrorMap = arrayOf(
            Failure.CARD_COMMUNICATION_ERROR,
            Failure.CARD_LOST_ERROR,
            Failure.DIFFERENT_CALYPSO_ID_ERROR
        ).associateWith {
            StartOperationRefundError.EligibilityError(StartOperationRefundError.EligibilityErrorType.CARD)
        }

        /**
         * UNAVAILABLE_NETWORK reports NoConnection, while UNAVAILABLE_GSM reports Unknown with its
         * enum name.
         */
        private val networkErrorMap: Map<Failure, StartOperationRefundError> = mapOf(
            Failure.UNAVAILABLE_NETWORK to StartOperationRefundError.NoConnection,
            Failure.UNAVAILABLE_GSM to StartOperationRefundError.Unknown(
                Failure.UNAVAILABLE_GSM.name
            )
        )

        /**
         * Later maps in the + chain would override earlier ones on a shared key, but no key
         * repeats, giving 18 entries. Failure.OK is among them, so an Error carrying OK becomes
         * Unknown("OK").
         */
        val availableFailureMap: Map<Failure, StartOperationRefundError> = partnerErrorMap + eligibilityErrorMap + networkErrorMap +
            arrayOf(
                Failure.UNAUTHORIZED_OPERATION to StartOperationRefundError.EligibilityError(
                    StartOperationRefundError.EligibilityErrorType.UNKNOWN
                ),
                Failure.BAD_REQUEST_PARAMETER to StartOperationRefundError.BadRequest(Failure.BAD_REQUEST_PARAMETER.name),
                Failure.SIS_ERROR to StartOperationRefundError.Sis(Failure.SIS_ERROR.name),
                Failure.OK to StartOperationRefundError.Unknown(Failure.OK.name),
                Failure.TIMEOUT to StartOperationRefundError.TimeOut
            )
    }
}
