/*
 * Lists secure-element eligibility outcomes: four fixed cases as singleton objects, plus an Error
 * carrying an NfcError.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

sealed class SeEligibility {
    object Eligible : SeEligibility()

    object NotEligible : SeEligibility()

    object AgentNotInstalled : SeEligibility()

    object AgentNotUpToDate : SeEligibility()

    data class Error(
        val error: NfcError
    ) : SeEligibility()
}
