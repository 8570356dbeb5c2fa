/*
 * Wraps a SecureElementTechnologyType in one of two variants, Priority or Forced, so callers
 * branch on the variant and read the same field.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

sealed class InstallationSupportTypePriority {
    data class Priority(val secureElementTechnologyType: SecureElementTechnologyType) : InstallationSupportTypePriority()
    data class Forced(val secureElementTechnologyType: SecureElementTechnologyType) : InstallationSupportTypePriority()
}
