/*
 * Holds the failures GetCurrentTripUseCase can return inside ResultFlex.Error, with Unexpected
 * keeping the original exception and the error title.
 */
package com.quavinia.flex.domain.usecase

sealed class ErrorCurrentTrip {
    object NoCurrentTripFound : ErrorCurrentTrip()
    object InternetNotAvailable : ErrorCurrentTrip()
    object TripActiveOnAnotherDevice : ErrorCurrentTrip()
    object TokenInvalid : ErrorCurrentTrip()

    object SdkNotInitialized : ErrorCurrentTrip()

    data class Unexpected(val throwable: Throwable, val message: String) : ErrorCurrentTrip()
}
