package com.melrodex.calypso.api

/**
 * out T lets Error (a Response<Nothing>) stand for any Response<T>.
 */
sealed class Response<out T> {
    /**
     * Request successful
     *
     * @param data WaycardApi OK response body
     **/
    class Success<T>(val data: T) : Response<T>()

    /**
     * Request error
     *
     * @param exception Exception
     **/
    data class Error(val exception: Throwable) : Response<Nothing>()
}
