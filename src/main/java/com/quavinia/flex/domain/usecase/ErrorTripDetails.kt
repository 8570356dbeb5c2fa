/*
 * Has three failure cases: no connection, an invalid token, or Unexpected with its throwable and
 * message.
 */
package com.quavinia.flex.domain.usecase

sealed class ErrorTripDetails {
    object InternetNotAvailable : ErrorTripDetails()
    object TokenInvalid : ErrorTripDetails()

    data class Unexpected(val throwable: Throwable, val message: String) : ErrorTripDetails()
}
