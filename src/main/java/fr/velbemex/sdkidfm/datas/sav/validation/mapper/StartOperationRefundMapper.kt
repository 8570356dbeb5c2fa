/*
 * Turns a start-operation refund response into the domain result. Success carries no payload and
 * maps straight to the success object. An error is looked up by its failure code in a table built
 * once in the companion object, and codes missing from it fall back to Unknown with the response
 * message. The table's groups and contents mirror the refundable-product mapper but produce
 * StartOperationRefundError values.
 */
package fr.velbemex.sdkidfm.datas.sav.validation.mapper

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.Failure.BACKEND_CLIENT_ERROR
import com.cysafen.sdk.ugap.common.entrypoint.Failure.BACKEND_COMMUNICATION_ERROR
import com.cysafen.sdk.ugap.common.entrypoint.Failure.BACKEND_MOVED_PERMANENTLY
import com.cysafen.sdk.ugap.common.entrypoint.Failure.BACKEND_PAGE_NOT_FOUND
import com.cysafen.sdk.ugap.common.entrypoint.Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED
import com.cysafen.sdk.ugap.common.entrypoint.Failure.BACKEND_REDIRECTION_ERROR
import com.cysafen.sdk.ugap.common.entrypoint.Failure.BACKEND_REQUEST_TIMEOUT
import com.cysafen.sdk.ugap.common.entrypoint.Failure.BACKEND_SERVER_ERROR
import com.cysafen.sdk.ugap.common.entrypoint.Failure.BACKEND_SERVICE_UNAVAILABLE
import com.cysafen.sdk.ugap.common.entrypoint.Failure.BAD_REQUEST_PARAMETER
import com.cysafen.sdk.ugap.common.entrypoint.Failure.CARD_COMMUNICATION_ERROR
import com.cysafen.sdk.ugap.common.entrypoint.Failure.CARD_LOST_ERROR
import com.cysafen.sdk.ugap.common.entrypoint.Failure.DIFFERENT_CALYPSO_ID_ERROR
import com.cysafen.sdk.ugap.common.entrypoint.Failure.MISSING_PERMISSION
import com.cysafen.sdk.ugap.common.entrypoint.Failure.OK
import com.cysafen.sdk.ugap.common.entrypoint.Failure.SIS_ERROR
import com.cysafen.sdk.ugap.common.entrypoint.Failure.TIMEOUT
import com.cysafen.sdk.ugap.common.entrypoint.Failure.UNAUTHORIZED_OPERATION
import com.cysafen.sdk.ugap.common.entrypoint.Failure.UNAVAILABLE_GSM
import com.cysafen.sdk.ugap.common.entrypoint.Failure.UNAVAILABLE_NETWORK
import fr.velbemex.sdkidfm.datas.sav.validation.model.StartOperationRefundResponse
import fr.velbemex.sdkidfm.domains.sav.validation.model.StartOperationRefundError
import fr.velbemex.sdkidfm.domains.sav.validation.model.StartOperationRefundError.BadRequest
import fr.velbemex.sdkidfm.domains.sav.validation.model.StartOperationRefundError.EligibilityError
import fr.velbemex.sdkidfm.domains.sav.validation.model.StartOperationRefundError.EligibilityErrorType.CARD
import fr.velbemex.sdkidfm.domains.sav.validation.model.StartOperationRefundError.EligibilityErrorType.UNKNOWN
import fr.velbemex.sdkidfm.domains.sav.validation.model.StartOperationRefundError.MissingReadPhonePermission
import fr.velbemex.sdkidfm.domains.sav.validation.model.StartOperationRefundError.NoConnection
import fr.velbemex.sdkidfm.domains.sav.validation.model.StartOperationRefundError.PartnerError
import fr.velbemex.sdkidfm.domains.sav.validation.model.StartOperationRefundError.Sis
import fr.velbemex.sdkidfm.domains.sav.validation.model.StartOperationRefundError.TimeOut
import fr.velbemex.sdkidfm.domains.sav.validation.model.StartOperationRefundError.Unknown
import fr.velbemex.sdkidfm.domains.sav.validation.model.StartOperationRefundResult
import javax.inject.Inject

class StartOperationRefundMapper @Inject constructor()  {

    /**
     * Mapped codes ignore the message; an unmapped code with message "x" gives
     * Failure(Unknown("x")).
     */
    private fun toFailureResult(e: StartOperationRefundResponse.Error): StartOperationRefundResult.Failure =
        StartOperationRefundResult.Failure(availableFailureMap[e.failure] ?: Unknown(e.message))

    /**
     * Success is matched by equality rather than by is, since it is a single object. The when
     * needs no else because these two branches cover the response type.
     */
    fun toStartOperationRefundResult(startOperationRefundResponse: StartOperationRefundResponse): StartOperationRefundResult = when (startOperationRefundResponse) {
        StartOperationRefundResponse.Success -> StartOperationRefundResult.Success
        is StartOperationRefundResponse.Error -> toFailureResult(startOperationRefundResponse)
    }


    companion object {
        /**
         * Each backend code becomes a PartnerError whose text is the constant's name.
         */
        private val partnerErrorMap = listOf(
            BACKEND_COMMUNICATION_ERROR,
            BACKEND_SERVICE_UNAVAILABLE,
            BACKEND_REQUEST_TIMEOUT,
            BACKEND_MOVED_PERMANENTLY,
            BACKEND_PROXY_AUTHENTICATION_REQUIRED,
            BACKEND_PAGE_NOT_FOUND,
            BACKEND_REDIRECTION_ERROR,
            BACKEND_CLIENT_ERROR,
            BACKEND_SERVER_ERROR,
        ).associateWith { PartnerError(it.name) }

        /**
         * These are pairs, not a map; all three card failures yield the same
         * EligibilityError(CARD).
         */
        private val eligibilityErrorList = listOf(
            CARD_COMMUNICATION_ERROR,
            CARD_LOST_ERROR,
            DIFFERENT_CALYPSO_ID_ERROR
        ).map {
            it to EligibilityError(CARD)
        }

        /**
         * UNAVAILABLE_GSM is reported as Unknown named after the code.
         */
        private val localErrorMap: Map<Failure, StartOperationRefundError> = mapOf(
            UNAVAILABLE_NETWORK to NoConnection,
            UNAVAILABLE_GSM to Unknown(UNAVAILABLE_GSM.name),
            MISSING_PERMISSION to MissingReadPhonePermission
        )

        /**
         * The groups are joined left to right, and a repeated key keeps its last value. OK is
         * listed, so an Error carrying OK becomes Unknown("OK") rather than falling back to the
         * message.
         */
        val availableFailureMap: Map<Failure, StartOperationRefundError> = partnerErrorMap + eligibilityErrorList + localErrorMap + mapOf(
            UNAUTHORIZED_OPERATION to EligibilityError(UNKNOWN),
            BAD_REQUEST_PARAMETER to BadRequest(BAD_REQUEST_PARAMETER.name),
            SIS_ERROR to Sis(SIS_ERROR.name),
            OK to Unknown(OK.name),
            TIMEOUT to TimeOut
        )
    }
}
