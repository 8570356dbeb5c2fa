/*
 * Converts between the reservation client's ResaRestError, the app's ServiceException and the core
 * Error model. Both error sources become an Error carrying a RemoteErrorType, with a missing
 * message or code turned into an empty string, and the source object is kept as the last argument.
 * ResaRestError types are matched by enum name, while ServiceException types go through a fixed
 * string table.
 */
@file:JvmName("ErrorExt")

package com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert

import com.velbemex.core.model.Error
import com.velbemex.core.model.ErrorType
import com.velbemex.core.model.RemoteErrorReason
import com.velbemex.core.model.RemoteErrorType
import com.velbemex.resaclient.retrofit.ResaRestError
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException

fun getErrorTypeFromType(type: String): ErrorType {
    // Matches enum constant names ignoring case, so "expired_session" finds EXPIRED_SESSION, and
    // any string that matches no constant falls back to UNKNOWN_ERROR.
    val reason = RemoteErrorReason.values().find { it.name.equals(type, true) } ?: RemoteErrorReason.UNKNOWN_ERROR
    return RemoteErrorType(reason)
}

fun ResaRestError.toError(service: String? = null): Error {
    return Error(
        this.message ?: "",
        getErrorTypeFromType(this.exceptionType),
        this.code ?: "",
        service ?: "",
        this
    )
}

fun Error.toResaRestError(): ResaRestError {
    return ResaRestError(this.label, this.exceptionType.toString(), this.code, this.service, null)
}

fun ServiceException.toError(): Error {
    // Matching here is exact and case-sensitive, unlike getErrorTypeFromType, so "networkerror"
    // falls to UNKNOWN_ERROR.
    val remoteErrorReason = when(exceptionType) {
        "moduleDeactivationException" -> RemoteErrorReason.MODULE_DEACTIVATION_EXCEPTION
        "MurTechnicalError" -> RemoteErrorReason.MUR_TECHNICAL_ERROR
        "ExpiredSession" -> RemoteErrorReason.EXPIRED_SESSION
        "MurEmptyItinerary" -> RemoteErrorReason.MUR_EMPTY_ITINERARY
        "NetworkError" -> RemoteErrorReason.NETWORK_ERROR
        "NetworkNoNetwork" -> RemoteErrorReason.NETWORK_NO_NETWORK
        "NETWORK_TIMEOUT_ERROR" -> RemoteErrorReason.NETWORK_TIMEOUT_ERROR
        "MurEmptyAddress" -> RemoteErrorReason.MUR_EMPTY_ADDRESS
        "WafCaptchaException" -> RemoteErrorReason.WAF_CAPTCHA_EXCEPTION
        "EmptyResponse" -> RemoteErrorReason.HTTP_EMPTY_RESPONSE
        else -> RemoteErrorReason.UNKNOWN_ERROR
    }
    return Error(
        errorMessage ?: "",
        RemoteErrorType(remoteErrorReason),
        code ?: "",
        service,
        this
    )
}
