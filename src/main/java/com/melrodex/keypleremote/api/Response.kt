/*
 * Result wrapper holding either a value or the Throwable that stopped it.
 */
package com.melrodex.keypleremote.api

sealed class Response<out T> {
    class Success<out T>(val data: T) : Response<T>()
    data class Error(val exception: Throwable) : Response<Nothing>()
}
