/*
 * Module-internal pass or fail result with no detail; both cases are singleton objects.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

internal sealed class NfcSeSourceTypeEligibilityResult {

    internal object Success : NfcSeSourceTypeEligibilityResult()

    internal object Error : NfcSeSourceTypeEligibilityResult()
}
