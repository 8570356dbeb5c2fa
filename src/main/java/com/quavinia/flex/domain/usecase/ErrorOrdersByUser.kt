/*
 * Has three failure cases: no connection, an invalid token, or Unexpected with its throwable and
 * message.
 */
package com.quavinia.flex.domain.usecase

sealed class ErrorOrdersByUser {
    object InternetNotAvailable : ErrorOrdersByUser()
    object TokenInvalid : ErrorOrdersByUser()

    data class Unexpected(val throwable: Throwable, val message: String) : ErrorOrdersByUser()
}
