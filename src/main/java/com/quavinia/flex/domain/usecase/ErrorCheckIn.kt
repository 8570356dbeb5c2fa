/*
 * Closed set of check-in failures, so a when over it needs no else branch. Each case except
 * Unexpected is a singleton, and Unexpected keeps the throwable and message.
 */
package com.quavinia.flex.domain.usecase

sealed class ErrorCheckIn {
    object DifferentStopDetected : ErrorCheckIn()
    object PositionNotAvailable : ErrorCheckIn()
    object InternetNotAvailable : ErrorCheckIn()
    object TripActiveOnAnotherDevice : ErrorCheckIn()
    object UserNotEligible : ErrorCheckIn()
    object TokenInvalid : ErrorCheckIn()
    object SdkNotInitialized : ErrorCheckIn()
    data class Unexpected(val throwable: Throwable, val message: String) : ErrorCheckIn()
}
