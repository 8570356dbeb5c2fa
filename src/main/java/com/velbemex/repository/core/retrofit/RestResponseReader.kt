/*
 * Runs a suspending request and turns its outcome into Result.Success or Result.Failure, tagging
 * each error with the service name. A body-level Response with an error code or exception type
 * fails directly. A Retrofit response outside 200..399 is rethrown as HttpException. Each caught
 * exception maps to a RemoteErrorType reason, and HTTP errors go through toFailureResult, which
 * maps the status code and parses the error body with Gson.
 */
package com.velbemex.repository.core.retrofit

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.velbemex.core.model.RemoteErrorReason
import com.velbemex.core.model.RemoteErrorType
import com.velbemex.core.model.Result
import com.velbemex.core.model.Error
import com.velbemex.repository.common.model.base.Response

import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

import retrofit2.HttpException

/**
 * Catch clauses are tried top to bottom, so the specific types must stay above the generic
 * Exception. Coroutine cancellation is also turned into a CANCELLED failure instead of
 * propagating.
 */
suspend fun <R, T> readRestResponse(serviceName: String, gson: Gson, request: suspend () -> R, transform: (R) -> T): Result<T> {
    return try {
        val response = request()
        if (response is Response) {
            // Either marker alone counts as a failure. The transform is still tried so a partial
            // body can travel with the failure; if it throws, body stays null.
            if (response.exceptionType != null || response.code != null) {
                var body: T? = null
                try {
                    body = transform(response)
                } catch (e: Exception) {
                }
                return Result.Failure(
                        Error(response.label ?: "", null, response.code ?: "", serviceName), body)
            } else {
                // Alerts are copied into the core model, or left null when the response has none.
                val map = response.alerts?.map { com.velbemex.core.model.Alert(it.code, it.label) }
                return Result.Success(map, transform(response))
            }
        } else if (response is retrofit2.Response<*>) {
            // A 404 is thrown here, caught below and mapped to HTTP_STATUS_NOT_FOUND; a 302 falls
            // through as success.
            if (response.code() !in 200..399) {
                throw HttpException(response)
            }
        }
        // This is reached by in-range Retrofit responses and by any other response type, which
        // carry no alerts.
        Result.Success(null, transform(response))
    } catch (e: CancellationException) {
        Result.Failure(Error(exceptionType = RemoteErrorType(RemoteErrorReason.CANCELLED), service = serviceName, throwable = e))
    } catch (httpException: HttpException) {
        httpException.toFailureResult(serviceName, gson)
    } catch (remoteError: Error) {
        Result.Failure(remoteError.copy(service = serviceName))
    } catch (timeoutException: SocketTimeoutException) {
        Result.Failure(Error(exceptionType = RemoteErrorType(RemoteErrorReason.NETWORK_TIMEOUT_ERROR), service = serviceName, throwable = timeoutException))
    } catch (jsonException: JsonParseException) {
        Result.Failure(Error(exceptionType = RemoteErrorType(RemoteErrorReason.JSON_ERROR), service = serviceName, throwable = jsonException))
    } catch (argException: IllegalArgumentException) {
        Result.Failure(Error(exceptionType = RemoteErrorType(RemoteErrorReason.JSON_ERROR), service = serviceName, throwable = argException))
    } catch (genericException: Exception) {
        // An exception wrapping an Error is unwrapped so its details survive, with the service
        // name added.
        val error = genericException.cause
        if (error is Error) {
            Result.Failure(error.copy(service = serviceName))
        } else {
            Result.Failure(Error(exceptionType = RemoteErrorType(RemoteErrorReason.UNKNOWN_ERROR), service = serviceName, throwable = genericException))
        }
    }

}

fun <T> HttpException.toFailureResult(service: String, gson: Gson): Result.Failure<T> {
    // Branches match in order, so 503 becomes SERVER_UNAVAILABLE before the 5xx range applies,
    // while 502 becomes SERVER_ERROR. A missing response or a code such as 409 becomes
    // HTTP_STATUS_ERROR.
    val reason = when (response()?.code()) {
        400 -> RemoteErrorReason.HTTP_STATUS_ERROR
        401 -> RemoteErrorReason.AUTHORIZATION_EXCEPTION
        403, 418 -> RemoteErrorReason.MODULE_DEACTIVATION_EXCEPTION
        404 -> RemoteErrorReason.HTTP_STATUS_NOT_FOUND
        429 -> RemoteErrorReason.WAF_CAPTCHA_EXCEPTION
        503 -> RemoteErrorReason.SERVER_UNAVAILABLE
        in 500..599 -> RemoteErrorReason.SERVER_ERROR
        else -> RemoteErrorReason.HTTP_STATUS_ERROR
    }
    // A missing or unparsable body gives null instead of throwing. string() consumes the body, so
    // it can be read only once.
    val body = runCatching {
        gson.fromJson(
            response()?.errorBody()?.string(), RestError::class.java
        )
    }.getOrNull()

    // Without a parsed label, the reason's name is used, e.g. "SERVER_ERROR"; without a code, an
    // empty string is used.
    return Result.Failure(Error(body?.label ?: reason.name,
            RemoteErrorType(reason),
            body?.code ?:"",
            service))
}
