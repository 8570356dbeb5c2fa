/*
 * Lists the ways a checkout can fail: each known case is a single object, and Unexpected carries
 * the throwable and a message.
 */
package com.quavinia.flex.domain.usecase

sealed class ErrorCheckOut {
    object PositionNotAvailable : ErrorCheckOut()
    object InternetNotAvailable : ErrorCheckOut()
    object TokenInvalid : ErrorCheckOut()
    object CheckoutAlreadyPerformed : ErrorCheckOut()

    object SdkNotInitialized : ErrorCheckOut()

    data class Unexpected(val throwable: Throwable, val message: String) : ErrorCheckOut()
}
