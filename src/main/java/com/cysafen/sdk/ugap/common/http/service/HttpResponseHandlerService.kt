/*
 * Converts errors from backend calls into Failure codes. getFailure sorts HttpException status
 * codes into 3xx, 4xx and 5xx bands and passes each band to a helper that singles out a few codes.
 * getFailureSIS handles back-office calls by mapping selected codes directly and by matching error
 * identifiers inside SISException messages. Both log HTTP and handshake errors, and both fall back
 * to BACKEND_COMMUNICATION_ERROR for any other throwable.
 */
package com.cysafen.sdk.ugap.common.http.service

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import javax.net.ssl.SSLHandshakeException
import retrofit2.HttpException

internal object HttpResponseHandlerService {

    /**
     * Convert redirection responses returned by the backend to the corresponding error code.
     * ex: 301 (Moved Permanently)
     */
    // 3xx Redirection
    fun redirectionResponse(code: Int): Failure {
        // Only 301 is singled out, so any other code, such as 302 or 304, becomes
        // BACKEND_PENDING_OPERATION.
        return if (code == 301) Failure.BACKEND_MOVED_PERMANENTLY else Failure.BACKEND_PENDING_OPERATION
    }
    /**
     * Convert user's issues returned by the backend to the corresponding error code.
     * ex: 404 (Not Found)
     */
    // 4xx Client Error
    fun clientErrorResponse(code: Int): Failure {
        // Codes not listed, such as 400 or 401, fall through to BACKEND_CLIENT_ERROR.
        return when (code) {
            429 -> Failure.TOO_MANY_REQUEST
            407 -> Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED
            408 -> Failure.BACKEND_REQUEST_TIMEOUT
            404 -> Failure.BACKEND_PAGE_NOT_FOUND
            else -> Failure.BACKEND_CLIENT_ERROR
        }
    }

    /**
     * Convert servers issues returned by the back office to the corresponding error code.
     * ex: 503 (Service Unavailable)
     */
    // 5xx Server Error
    fun serverErrorResponse(code: Int): Failure {
        // Any code other than 503, such as 500 or 502, maps to BACKEND_SERVER_ERROR.
        return if (code == 503) Failure.BACKEND_SERVICE_UNAVAILABLE else Failure.BACKEND_SERVER_ERROR
    }

    /**
     * Returns a custom Failure regarding a HttpException calling the backend services.
     * @param exception: HttpException
     * @return : Failure
     */
    fun getFailure(exception: Throwable): Failure {
        return if (exception is HttpException) {
            UGAPLogger.info("Http error : " + exception.code())
            // The bands are half-open ranges, so a code outside 300 to 599, such as 200 or 600,
            // gives BACKEND_COMMUNICATION_ERROR.
            if (300 <= exception.code() && exception.code() < 400) {
                redirectionResponse(exception.code())
            } else if (400 <= exception.code() && exception.code() < 500) {
                clientErrorResponse(exception.code())
            } else if (500 <= exception.code() && exception.code() < 600) {
                serverErrorResponse(exception.code())
            } else {
                Failure.BACKEND_COMMUNICATION_ERROR
            }
        } else if (exception is SSLHandshakeException) {
            UGAPLogger.info("SSL Handshake error: " + exception.toString())
            Failure.BACKEND_HANDSHAKE_ERROR
        } else {
            // Any other throwable, such as a connection or parsing error, lands here.
            Failure.BACKEND_COMMUNICATION_ERROR
        }
    }

    /**
     * Returns a custom Failure regarding a HttpException calling the back office.
     * @param exception: HttpException
     * @return : Failure
     */
    fun getFailureSIS(exception: Throwable): Failure {
        return if (exception is HttpException) {
            UGAPLogger.info("Http error : " + exception.code())
            if (300 <= exception.code() && exception.code() < 400) {
                redirectionResponse(exception.code())
            } else if (exception.code() == 401 || exception.code() == 403 || exception.code() == 404 || exception.code() == 405 || exception.code() == 406) {
                Failure.BACKEND_COMMUNICATION_ERROR
            } else if (exception.code() == 429) {
                Failure.TOO_MANY_REQUEST
            } else if (exception.code() == 500) {
                Failure.BACKEND_SERVER_ERROR
            } else if (exception.code() == 502) {
                // Here 502, not 503, maps to BACKEND_SERVICE_UNAVAILABLE, which is the reverse of
                // getFailure.
                Failure.BACKEND_SERVICE_UNAVAILABLE
            } else {
                // Every unlisted code falls through to SIS_ERROR, including 400, 503 and any 2xx
                // code.
                Failure.SIS_ERROR
            }
        } else if (exception is SSLHandshakeException) {
            UGAPLogger.info("SSL Handshake error : " + exception.toString())
            Failure.BACKEND_HANDSHAKE_ERROR
        } else if (exception is SISException) {
            if (exception.message != null) {
                // Identifiers are matched as substrings and checked in this order. A message
                // containing both SIS-01005 and ATL-00022 therefore yields CARD_FULL.
                if (exception.message!!.contains("SIS-02008")
                    || exception.message!!.contains("SIS-01005")
                    || exception.message!!.contains("ATL-00014")
                ) {
                    Failure.CARD_FULL
                } else if (exception.message!!
                        .contains("ATL-00022")
                ) {
                    Failure.UNSUPPORTED_CARD
                } else if (exception.message!!.contains("ATL-00009")
                    || exception.message!!.contains("ATL-00010")
                ) {
                    Failure.SIS_INVALID_CARD
                } else if (exception.message!!
                        .contains("SIS-03006")
                ) {
                    Failure.SIS_MAX_REFUND_REACHED
                } else {
                    Failure.SIS_ERROR
                }
            } else {
                // A null message gives the same SIS_ERROR as a message that matches no identifier.
                Failure.SIS_ERROR
            }
        } else {
            Failure.BACKEND_COMMUNICATION_ERROR
        }
    }
}
