package fr.velbemex.sdkidfm.domain.sav

import fr.velbemex.sdkidfm.domain.sav.validation.CalypsoIdValidationUseCase
import fr.velbemex.sdkidfm.domain.sav.validation.CalypsoIdValidationUseCase.CalypsoIdValidationResult
import fr.velbemex.sdkidfm.domain.sav.validation.model.RefundableProductEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 34 (after-sales): the pass number typed by the user and the refundable products' dates. */
class SavRulesTest {

    private val useCase = CalypsoIdValidationUseCase()

    @Test
    fun calypsoIdPrefixGivesTheSupport() {
        assertEquals(CalypsoIdValidationResult.MatchesSim, useCase.findOutSupportForGivenId("S12345"))
        assertEquals(CalypsoIdValidationResult.MatchesSim, useCase.findOutSupportForGivenId("s123456789"))
        assertEquals(CalypsoIdValidationResult.MatchesEse, useCase.findOutSupportForGivenId("E12345"))
        assertEquals(CalypsoIdValidationResult.MatchesIphone, useCase.findOutSupportForGivenId("A12345"))
        assertEquals(CalypsoIdValidationResult.MatchesHce, useCase.findOutSupportForGivenId("H12345"))
        assertEquals(CalypsoIdValidationResult.MatchesExternalCard, useCase.findOutSupportForGivenId("P12345"))
        assertEquals(CalypsoIdValidationResult.UnknownSupport, useCase.findOutSupportForGivenId("X12345"))
    }

    @Test
    fun calypsoIdNeedsALetterThenAtLeastFiveDigits() {
        listOf("S1234", "12345", "SS12345", "S12a45", "", "S12345 ").forEach {
            assertEquals(it, CalypsoIdValidationResult.WrongFormat, useCase.findOutSupportForGivenId(it))
        }
    }

    @Test
    fun refundableProductDateRange() {
        val product = RefundableProductEntity(
            title = "Navigo Mois",
            contractStartDateValidity = "2024-03-01T00:00:00.000Z",
            contractEndDateValidity = "2024-03-31T00:00:00.000Z"
        )
        assertFalse(product.hasInvalidDateRange())
        assertFalse(product.hasOnlyOneOption())
        val reversed = product.copy(contractEndDateValidity = "2024-02-28T00:00:00.000Z")
        assertTrue(reversed.hasInvalidDateRange())
        val sameDay = product.copy(contractEndDateValidity = product.contractStartDateValidity)
        assertFalse(sameDay.hasInvalidDateRange())
        assertTrue(sameDay.hasOnlyOneOption())
        assertTrue(product.copy(contractEndDateValidity = null).hasInvalidDateRange())
        assertTrue(product.copy(contractStartDateValidity = "").hasInvalidDateRange())
    }
}
