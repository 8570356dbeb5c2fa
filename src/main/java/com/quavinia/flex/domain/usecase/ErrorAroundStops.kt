/*
 * Closed set of failure cases. Each case except Unexpected is a singleton, and Unexpected carries
 * the throwable and a message.
 */
package com.quavinia.flex.domain.usecase

sealed class ErrorAroundStops {
    object PositionNotAvailable: ErrorAroundStops()
    object InternetNotAvailable : ErrorAroundStops()
    object TokenInvalid : ErrorAroundStops()
    object SdkNotInitialized : ErrorAroundStops()
    data class Unexpected(val throwable: Throwable, val message: String) : ErrorAroundStops()
}
