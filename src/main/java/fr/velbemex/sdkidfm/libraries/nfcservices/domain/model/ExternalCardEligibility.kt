/*
 * Three-way outcome of an external card check: eligible, not eligible, or failed with an NfcError.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

sealed class ExternalCardEligibility {

    object Eligible : ExternalCardEligibility()

    object NotEligible : ExternalCardEligibility()

    data class Error(val error: NfcError) : ExternalCardEligibility()
}
