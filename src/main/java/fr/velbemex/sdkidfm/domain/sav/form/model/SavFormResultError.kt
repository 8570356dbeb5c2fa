/*
 * Closed set of form errors: no connection, missing read-phone permission, or unknown.
 */
package fr.velbemex.sdkidfm.domain.sav.form.model

sealed class SavFormResultError {
    object NoConnection : SavFormResultError()
    object MissingReadPhonePermission: SavFormResultError()
    object Unknown : SavFormResultError()
}
