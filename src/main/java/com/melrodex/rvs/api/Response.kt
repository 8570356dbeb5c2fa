package com.melrodex.rvs.api

/**
 * Response wrapper holding either data or an error.
 */
sealed class Response<out T> {

    /**
     * The call was successful.
     *
     * @param data the data returned by the call.
     */
    class Success<out T>(val data: T) : Response<T>()

    /**
     * The call was unsuccessful and an [exception] was thrown.
     *
     * @param exception the thrown exception.
     */
    data class Error(val exception: Throwable) : Response<Nothing>()
}
