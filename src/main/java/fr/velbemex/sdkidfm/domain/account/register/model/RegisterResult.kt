/*
 * Outcome of a registration: Success carries nothing, Error the ResultError.
 */
package fr.velbemex.sdkidfm.domain.account.register.model

import fr.velbemex.sdkidfm.domain.common.ResultError

sealed class RegisterResult {
    object Success : RegisterResult()
    data class Error(val resultError: ResultError) : RegisterResult()
}
