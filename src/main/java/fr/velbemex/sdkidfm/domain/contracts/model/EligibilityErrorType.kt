/*
 * Kinds of eligibility error, named SE, EXTERNAL_CARD or UNKNOWN.
 */
package fr.velbemex.sdkidfm.domain.contracts.model

enum class EligibilityErrorType {
    SE,
    EXTERNAL_CARD,
    UNKNOWN
}
