/*
 * Internal pair of the Se and Ec eligibility results; data class equality compares both.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

internal data class NfcSourceTypesEligibilityResult(
    val nfcSeSourceTypeEligibilityResult: NfcSeSourceTypeEligibilityResult,
    val nfcEcSourceTypeEligibilityResult: NfcEcSourceTypeEligibilityResult
)
