/*
 * Three fixed kinds of network failure, compared by identity as singleton objects.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.data

sealed class NetworkError {
    object NoConnection : NetworkError()
    object ServerError : NetworkError()
    object Unknown : NetworkError()
}
