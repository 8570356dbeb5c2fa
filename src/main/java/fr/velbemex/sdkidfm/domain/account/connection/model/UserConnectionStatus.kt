/*
 * Lists the outcomes of connecting or disconnecting a user as a sealed hierarchy, so a when over
 * it can be exhaustive.
 */
package fr.velbemex.sdkidfm.domain.account.connection.model

import fr.velbemex.sdkidfm.domain.common.ResultError

sealed class UserConnectionStatus {
    object Connected : UserConnectionStatus()
    data class NotConnected(val error : UserConnectionError? = null) : UserConnectionStatus()
    /**
     * Holds the error from a failed disconnection; it is a var, so it can be reassigned after
     * construction.
     */
    data class NotDisconnected(var resultError: ResultError? = null) : UserConnectionStatus()
    object NoConnection : UserConnectionStatus()
    object ServerError : UserConnectionStatus()

    sealed class UserConnectionError {
        object InvalidCredentials : UserConnectionError()
        object AccountNotYetValidated : UserConnectionError()
        object AccountDisabled : UserConnectionError()
        data class Unknown(val message : String? = null) : UserConnectionError() {
            /**
             * Starts from the superclass text, which is Any's default rather than the data class
             * form, then appends message, giving literal null when unset.
             */
            override fun toString(): String {
                return super.toString() + message
            }
        }
    }
}
