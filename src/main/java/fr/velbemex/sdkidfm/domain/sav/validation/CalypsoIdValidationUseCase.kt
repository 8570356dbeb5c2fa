/*
 * Classifies a Calypso ID by support type. The ID must first pass a format check. Its first
 * letter, case-insensitive, is then looked up in SupportTypes and mapped onto a
 * CalypsoIdValidationResult, and a failed check or an unmatched letter gets its own result.
 */
package fr.velbemex.sdkidfm.domain.sav.validation

import java.util.Locale
import javax.inject.Inject

class CalypsoIdValidationUseCase @Inject constructor() {

    fun findOutSupportForGivenId(calypsoId: String): CalypsoIdValidationResult =
        if (calypsoId.matches("^[a-zA-Z]\\d{5,}$".toRegex())) {
            // A letter outside the enum, e.g. "X12345", makes the lookup return null and falls to
            // the else branch as UnknownSupport.
            when (SupportTypes.byCalypsoId(calypsoId)) {
                SupportTypes.SIM -> CalypsoIdValidationResult.MatchesSim
                SupportTypes.ESE -> CalypsoIdValidationResult.MatchesEse
                SupportTypes.IPHONE -> CalypsoIdValidationResult.MatchesIphone
                SupportTypes.HCE -> CalypsoIdValidationResult.MatchesHce
                SupportTypes.EXTERNAL_CARD -> CalypsoIdValidationResult.MatchesExternalCard
                else -> CalypsoIdValidationResult.UnknownSupport
            }
        } else {
            CalypsoIdValidationResult.WrongFormat
        }

    sealed class CalypsoIdValidationResult {
        object MatchesSim : CalypsoIdValidationResult()
        object MatchesEse : CalypsoIdValidationResult()
        object MatchesHce : CalypsoIdValidationResult()
        object MatchesIphone : CalypsoIdValidationResult()
        object MatchesExternalCard : CalypsoIdValidationResult()
        object UnknownSupport : CalypsoIdValidationResult()
        object WrongFormat : CalypsoIdValidationResult()
    }

    enum class SupportTypes(val id: String) {
        SIM("S"),
        ESE("E"),
        IPHONE("A"),
        HCE("H"),
        EXTERNAL_CARD("P"),

        ;

        companion object {
            fun byCalypsoId(calypsoId: String): SupportTypes? {
                // Upper-casing with the root locale lets a lowercase prefix such as "h" match HCE;
                // calypsoId must be non-empty or substring throws.
                val typeOfId = calypsoId.toUpperCase(Locale.ROOT).substring(0, 1)
                return values().firstOrNull { it.id == typeOfId }
            }
        }
    }

    companion object {
        const val CALYPSO_NUMBER_FORMAT_MIN_LENGTH = 5
    }

}
