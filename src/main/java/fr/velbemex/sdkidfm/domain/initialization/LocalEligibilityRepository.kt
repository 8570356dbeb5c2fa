/*
 * Abstracts local eligibility checks for demat and top-up, each answering a plain Boolean.
 */
package fr.velbemex.sdkidfm.domain.initialization

interface LocalEligibilityRepository {
    fun isDematLocalEligible(): Boolean
    fun isTopupLocalEligible(): Boolean
}
