/*
 * Models failures: no connection, server error, or API error descriptions.
 */
package fr.velbemex.sdkidfm.domain.common

sealed class ResultError {
    object NoConnection : ResultError()
    object ServerError : ResultError()
    data class ApiErrors(val errorDescriptions: List<String>) : ResultError()
}
