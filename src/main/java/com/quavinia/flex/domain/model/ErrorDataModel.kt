/*
 * Turns an exception into an ErrorDataModel whose title holds an error code, which callers then
 * test with the is-predicates. getError picks the source of the code: an UnknownHostException gets
 * a fixed code, and a ClientException with a ClientError response has its body parsed as JSON by
 * Gson. Every other case uses the exception's message, including a body that fails to parse.
 */
package com.quavinia.flex.domain.model

import com.google.gson.Gson

import java.net.UnknownHostException

import sncf.flex.client.infrastructure.ClientError
import sncf.flex.client.infrastructure.ClientException

private const val USER_NOT_ELIGIBLE = "USER_NOT_ELIGIBLE"
private const val TRIP_NOT_FOUND = "TRIP_NOT_FOUND"
private const val DIFFERENT_STOP_DETECTED = "DIFFERENT_STOP_DETECTED"
private const val CURRENT_TRIP_STARTED_ON_ANOTHER_DEVICE = "CURRENT_TRIP_STARTED_ON_ANOTHER_DEVICE"
private const val ANOTHER_STARTED_TRIP_DETECTED = "ANOTHER_STARTED_TRIP_DETECTED"
private const val CHECKOUT_ALREADY_PERFORMED = "CHECKOUT_ALREADY_PERFORMED"
private const val TOKEN_UNAUTHORIZED = "UNAUTHORIZED"
private const val TOKEN_ACCESS_DENIED = "ACCESS_DENIED"
private const val UNKNOWN_HOST_EXCEPTION = "UNKNOWN_HOST_EXCEPTION"

data class ErrorDataModel(
    val title: String = ""
){
    fun isUserNotEligible(): Boolean = title == USER_NOT_ELIGIBLE
    fun isTripNotFound(): Boolean = title == TRIP_NOT_FOUND
    fun isDifferentStopDetected(): Boolean = title == DIFFERENT_STOP_DETECTED
    fun isCurrentTripStartedOnAnotherDevice(): Boolean = title == CURRENT_TRIP_STARTED_ON_ANOTHER_DEVICE
    fun isAnotherStartedTripDetected(): Boolean = title == ANOTHER_STARTED_TRIP_DETECTED
    fun isCheckoutAlreadyPerformed(): Boolean = title == CHECKOUT_ALREADY_PERFORMED
    /**
     * Both of these server codes count as an invalid token.
     */
    fun isTokenInvalid():Boolean = title == TOKEN_UNAUTHORIZED || title == TOKEN_ACCESS_DENIED
    fun isUnknownHostException(): Boolean = title == UNKNOWN_HOST_EXCEPTION
}

fun Exception.getError(): ErrorDataModel {
    return when (this) {
        is UnknownHostException -> ErrorDataModel(UNKNOWN_HOST_EXCEPTION)
        is ClientException -> {
            // This inner return leaves getError directly. A non-ClientError response, or a body
            // that Gson rejects or reads as JSON null, falls back to the message.
            return when (response) {
                is ClientError<*> -> {
                    response.mapToErrorDataModel() ?: getDefaultError()
                }
                else -> getDefaultError()
            }
        }
        else -> {
            getDefaultError()
        }
    }
}

private fun ClientError<*>.mapToErrorDataModel(): ErrorDataModel? =
    try {
        Gson().fromJson(body.toString(), ErrorDataModel::class.java)
    } catch (e: Exception) {
        null
    }

private fun Exception.getDefaultError(): ErrorDataModel {
    // A null message gives an empty title.
    return ErrorDataModel(message.orEmpty())
}
