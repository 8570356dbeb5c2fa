/*
 * Eligibility outcome where Error carries an NfcError.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

sealed class NfcEligibilityResult {
    /**
     * Each sub-result defaults to null, so a Success may carry one, both or neither.
     */
    data class Success(
        val seEligibility: SeEligibility? = null,
        val externalCardEligibility: ExternalCardEligibility? = null
    ) : NfcEligibilityResult()

    data class Error(val error: NfcError) : NfcEligibilityResult()
}
