/*
 * Bare success-or-error outcome with no payload; both variants are singletons.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

sealed class NfcEcSourceTypeEligibilityResult {
    object Success : NfcEcSourceTypeEligibilityResult()
    object Error : NfcEcSourceTypeEligibilityResult()
}
