/*
 * Converts a DumpResponse into the domain DumpResult. A success keeps its dump string, and a
 * Timeout becomes DumpError.TimeOut. A UgapFailure is looked up in availableFailureMap and falls
 * back to DumpError.Unknown carrying the failure name; the cause name is passed along with it. For
 * example, BACKEND_SERVER_ERROR maps to PartnerError("BACKEND_SERVER_ERROR").
 */
package fr.velbemex.sdkidfm.data.sav.common.mapper

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import fr.velbemex.sdkidfm.data.sav.common.model.DumpResponse
import fr.velbemex.sdkidfm.domain.sav.common.DumpError
import fr.velbemex.sdkidfm.domain.sav.common.DumpResult
import javax.inject.Inject

class StartDumpResponseMapper @Inject constructor() {

    fun toDumpResult(dumpResponse: DumpResponse): DumpResult {
        return when (dumpResponse) {
            is DumpResponse.Success -> DumpResult.Success(dumpResponse.dump)
            is DumpResponse.Error -> when (dumpResponse) {
                is DumpResponse.Error.Timeout -> DumpResult.Failure(DumpError.TimeOut)
                is DumpResponse.Error.UgapFailure ->
                    DumpResult.Failure(
                        availableFailureMap[dumpResponse.failure] ?: DumpError.Unknown(dumpResponse.failure.name),
                        dumpResponse.cause.name
                    )
            }
        }
    }

    companion object {
        /**
         * UNAVAILABLE_GSM maps to Unknown with its own name, which matches what the lookup
         * fallback would produce anyway.
         */
        private val connectivityErrorMap: Map<Failure, DumpError> = mapOf(
            Failure.UNAVAILABLE_NETWORK to DumpError.NoConnection,
            Failure.UNAVAILABLE_GSM to DumpError.Unknown(Failure.UNAVAILABLE_GSM.name)
        )

        /**
         * Three maps are joined with +, so a later map would win on a duplicate key; the keys
         * listed here are all distinct. Every backend failure becomes a PartnerError named after
         * itself.
         */
        val availableFailureMap: Map<Failure, DumpError> = listOf(
            Failure.BACKEND_COMMUNICATION_ERROR,
            Failure.BACKEND_SERVICE_UNAVAILABLE,
            Failure.BACKEND_REQUEST_TIMEOUT,
            Failure.BACKEND_MOVED_PERMANENTLY,
            Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED,
            Failure.BACKEND_PAGE_NOT_FOUND,
            Failure.BACKEND_CLIENT_ERROR,
            Failure.BACKEND_SERVER_ERROR
        ).associateWith { DumpError.PartnerError(it.name) } + connectivityErrorMap + mapOf(
            Failure.CARD_COMMUNICATION_ERROR to DumpError.EligibilityError(Failure.CARD_COMMUNICATION_ERROR.name),
            Failure.UNAUTHORIZED_OPERATION to DumpError.EligibilityError(Failure.UNAUTHORIZED_OPERATION.name),
            Failure.BAD_REQUEST_PARAMETER to DumpError.BadRequest(Failure.BAD_REQUEST_PARAMETER.name),
            Failure.OK to DumpError.Unknown(Failure.OK.name),
            Failure.TIMEOUT to DumpError.TimeOut
        )
    }
}
