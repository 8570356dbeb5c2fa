/*
 * Tests three after-sales rules. CalypsoIdValidationUseCase reads a typed pass number's format and
 * support letter. RefundableProductEntity checks its validity dates. SavTitleNotFoundUseCase finds
 * which of the phone's supports holds a lost title. The Phone fake answers both card numbers per
 * support and installed third-party apps, and is passed as two of the use case's repositories. The
 * last test changes technical info, statuses and the active support between checks to reach each
 * verification result.
 */
package fr.velbemex.sdkidfm.domain.sav

import android.nfc.Tag
import fr.velbemex.sdkidfm.domain.FakeSecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.domain.FakeSourceTypeStatusRepository
import fr.velbemex.sdkidfm.domain.FakeTechnicalInfoRepository
import fr.velbemex.sdkidfm.domain.install.versioncode.VersionCodeRepository
import fr.velbemex.sdkidfm.domain.purchase.SavTitleNotFoundUseCase
import fr.velbemex.sdkidfm.domain.purchase.SavTitleNotFoundUseCase.TechnicalVerificationResult
import fr.velbemex.sdkidfm.domain.sav.validation.CalypsoIdValidationUseCase
import fr.velbemex.sdkidfm.domain.sav.validation.CalypsoIdValidationUseCase.CalypsoIdValidationResult
import fr.velbemex.sdkidfm.domain.sav.validation.model.RefundableProductEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType.ESE
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType.HCE
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType.SIM
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementTechnologyType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfo
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfoResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSecureElementSourceTypeStatus
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import kotlinx.coroutines.runBlocking
import org.junit.Test

/** After-sales: the pass number typed by the user, where a lost title is, refundable products' dates. */
class SavRulesTest {

    /**
     * A single instance is shared by the format tests.
     */
    private val useCase = CalypsoIdValidationUseCase()

    @Test
    fun calypsoIdPrefixGivesTheSupport() {
        // The leading letter picks the support, in either case: S and s give SIM, E ESE, A iPhone,
        // H HCE, P the external card.
        assertEquals(CalypsoIdValidationResult.MatchesSim, useCase.findOutSupportForGivenId("S12345"))
        assertEquals(CalypsoIdValidationResult.MatchesSim, useCase.findOutSupportForGivenId("s123456789"))
        assertEquals(CalypsoIdValidationResult.MatchesEse, useCase.findOutSupportForGivenId("E12345"))
        assertEquals(CalypsoIdValidationResult.MatchesIphone, useCase.findOutSupportForGivenId("A12345"))
        assertEquals(CalypsoIdValidationResult.MatchesHce, useCase.findOutSupportForGivenId("H12345"))
        assertEquals(CalypsoIdValidationResult.MatchesExternalCard, useCase.findOutSupportForGivenId("P12345"))
        // A well-formed number with an unknown letter gives UnknownSupport, not WrongFormat.
        assertEquals(CalypsoIdValidationResult.UnknownSupport, useCase.findOutSupportForGivenId("X12345"))
    }

    @Test
    fun calypsoIdNeedsALetterThenAtLeastFiveDigits() {
        // Too few digits, no letter, two letters, a letter among the digits, an empty string and a
        // trailing space are all WrongFormat; each input is its own assertion message.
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
        // Start before end: the range is valid and offers more than one option.
        assertFalse(product.hasInvalidDateRange())
        assertFalse(product.hasOnlyOneOption())
        // End before start makes the range invalid.
        val reversed = product.copy(contractEndDateValidity = "2024-02-28T00:00:00.000Z")
        assertTrue(reversed.hasInvalidDateRange())
        // Equal dates are still valid, but leave only one option.
        val sameDay = product.copy(contractEndDateValidity = product.contractStartDateValidity)
        assertFalse(sameDay.hasInvalidDateRange())
        assertTrue(sameDay.hasOnlyOneOption())
        // A missing or empty date also counts as invalid.
        assertTrue(product.copy(contractEndDateValidity = null).hasInvalidDateRange())
        assertTrue(product.copy(contractStartDateValidity = "").hasInvalidDateRange())
    }

    /**
     * Phone looks up card numbers by support with getValue, which throws if a support is missing
     * from the map, and accepts only SecureElement support types. Its version-code answers never
     * change.
     */
    private class Phone(val cards: Map<SecureElementSupportType, String>, val apps: Set<SecureElementSupportType>) :
        CalypsoIdRepository, VersionCodeRepository {
        override suspend fun getCalypsoId(supportType: NfcSupportType, nfcTag: Tag?) =
            cards.getValue((supportType as NfcSupportType.SecureElement).secureElementSupportType)
        override suspend fun getCalypsoId(nfcSelectedFeature: NfcSelectedFeature, nfcTag: Tag?): String = throw UnsupportedOperationException()
        override suspend fun isThirdPartyAppInstalled(supportType: SecureElementSupportType) = supportType in apps
        override suspend fun fetchVersionCodeFromDevice(technologyType: SecureElementTechnologyType): Long? = null
        override suspend fun getSavedVersionCode(technologyType: SecureElementTechnologyType) = 0L
        override suspend fun saveVersionCode(technologyType: SecureElementTechnologyType, versionCode: Long) = Unit
        override suspend fun updateLocalVersion(technologyType: SecureElementTechnologyType) = Unit
        override suspend fun isVersionCodeChanged(technologyType: SecureElementTechnologyType) = false
    }

    @Test
    fun lostTitleIsLookedForOnEverySupportOfThePhone() = runBlocking {
        // Technical info carries an id for all three supports, so every support can be checked.
        val info = FakeTechnicalInfoRepository(TechnicalInfoResult.Success(TechnicalInfo(eseId = "e", uiccId = "u", hceId = "h")))
        val statuses = FakeSourceTypeStatusRepository()
        val active = FakeSecureElementSupportTypeRepository(active = ESE)
        // check builds a fresh use case each time and looks for "S12345", starting from the given
        // support (SIM by default).
        fun check(phone: Phone, type: SecureElementSupportType = SIM) = runBlocking {
            SavTitleNotFoundUseCase(info, phone, active, statuses, phone).processSavTechnicalVerifications(type, "S12345")
        }
        // SIM holds the number searched for.
        val cards = mapOf(ESE to "E99999", SIM to "S12345", HCE to "H11111")

        // ESE is active, while SIM holds the title and has its app, so a switch to SIM is
        // required.
        assertEquals(TechnicalVerificationResult.SwitchActiveSupportRequired(SIM), check(Phone(cards, setOf(SIM, ESE))))
        // Without SIM's app, that app must be installed first.
        assertEquals(TechnicalVerificationResult.ThirdPartyAppRequired(SIM), check(Phone(cards, setOf(ESE))))
        // Looked for from another support, the app to install is still the one of the support holding the title.
        assertEquals(TechnicalVerificationResult.ThirdPartyAppRequired(SIM), check(Phone(cards, setOf(ESE)), HCE))
        // Once SIM is active and has its app, the title matches the active support.
        active.active = SIM
        assertEquals(TechnicalVerificationResult.TitleMatchesActiveSupport(NfcSupportType.SecureElement(SIM)), check(Phone(cards, setOf(SIM))))

        // No support holds the number searched for.
        val elsewhere = mapOf(ESE to "E99999", SIM to "S00000", HCE to "H11111")
        // The number isn't on SIM, so the title is reported as found on another support.
        assertEquals(TechnicalVerificationResult.TitleFoundOnAnotherSupport(SIM), check(Phone(elsewhere, setOf(SIM))))

        // Technical info now carries no ids, so the support statuses decide the result.
        info.result = TechnicalInfoResult.Success(TechnicalInfo())
        // An HCE status of NotEligible makes HCE NotCompatible.
        statuses.secureElements = listOf(NfcSecureElementSourceTypeStatus.NotEligible(HCE))
        assertEquals(TechnicalVerificationResult.NotCompatible(HCE), check(Phone(elsewhere, emptySet()), HCE))
        // ESE's app needs installing, so ESE's app is required.
        statuses.secureElements = listOf(NfcSecureElementSourceTypeStatus.Eligible.ThirdPartyAppInstallationRequired(ESE))
        assertEquals(TechnicalVerificationResult.ThirdPartyAppRequired(ESE), check(Phone(elsewhere, emptySet()), ESE))
    }
}
