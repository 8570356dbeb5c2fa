package com.velbemex.core.model

/**
 * Facility class for representing a Success, Failure or Loading state
 */
sealed class Result<out T> {
    data class Success<T>(val alerts: List<Alert>?, val data: T) : Result<T>()
    data class Failure<T>(val error: Error, val data: T? = null) : Result<T>()
    /**
     * T is invariant, so this Result<Nothing> only fits Result<Nothing> or Result<*>.
     */
    object Loading : Result<Nothing>()
}
