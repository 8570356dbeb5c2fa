/*
 * In-memory fakes for the NFC and selected-feature repositories that domain use case tests depend
 * on. Most keep their state in public vars, so a test can set it up before calling a use case and
 * read it afterwards. The source-status fake also appends a tag to calls for each list-returning
 * lookup, letting tests check which lookups a use case made and in what order.
 */
package fr.velbemex.sdkidfm.domain

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElement
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfo
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfoResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcExternalCardSourceTypeStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSecureElementSourceTypeStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSourceTypeStatusRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSourceTypesStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.TechnicalInfoRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository

/** Source statuses given by the test; records which lookups the use case made. */
class FakeSourceTypeStatusRepository(
    var secureElements: List<NfcSecureElementSourceTypeStatus> = emptyList(),
    var externalCard: NfcExternalCardSourceTypeStatus = NfcExternalCardSourceTypeStatus.NotInitialized,
) : NfcSourceTypeStatusRepository {
    /**
     * Tags are appended in call order; the per-type secure element lookup adds none.
     */
    val calls = mutableListOf<String>()
    /**
     * Ignores forceThirdPartyAppInstall and returns whatever the vars hold at call time.
     */
    override suspend fun statusAll(forceThirdPartyAppInstall: Boolean) =
        NfcSourceTypesStatus(secureElements, externalCard).also { calls += "all" }
    override suspend fun statusExternalCard() = externalCard.also { calls += "externalCard" }
    override suspend fun statusSecureElement(forceThirdPartyAppInstall: Boolean) = secureElements.also { calls += "secureElement" }
    /**
     * Returns the first Initialized entry for that support type. first throws
     * NoSuchElementException when none matches, so a test must seed a match before a use case asks
     * for one.
     */
    override suspend fun statusSecureElement(sourceType: SecureElementSupportType, forceThirdPartyAppInstall: Boolean) =
        secureElements.first { it is NfcSecureElementSourceTypeStatus.Initialized && it.secureElementSupportType == sourceType }
}

class FakeSecureElementSupportTypeRepository(
    var active: SecureElementSupportType? = null,
    var available: List<SecureElement> = emptyList(),
) : SecureElementSupportTypeRepository {
    /**
     * Looks up the active type in the available list, giving null when no type is active or no
     * available element has it.
     */
    override suspend fun getActiveSecureElement() = available.firstOrNull { it.type == active }
    override suspend fun getAvailableSecureElements() = available
    /**
     * Setting the active type leaves the available list unchanged, so getActiveSecureElement can
     * still return null afterwards.
     */
    override suspend fun setActiveSecureElementSupportType(secureElementSupportType: SecureElementSupportType) {
        active = secureElementSupportType
    }
    override suspend fun getActiveSecureElementSupportType() = active
    override suspend fun setAvailableSecureElements(secureElementSupportTypes: List<SecureElement>) {
        available = secureElementSupportTypes
    }
}

/**
 * Defaults to success with an empty TechnicalInfo; a test can swap result for an error.
 */
class FakeTechnicalInfoRepository(var result: TechnicalInfoResult = TechnicalInfoResult.Success(TechnicalInfo())) :
    TechnicalInfoRepository {
    override suspend fun getTechnicalInfo() = result
}

/**
 * Starts as Demat, and the setter changes what later calls to get return.
 */
class FakeSelectedFeatureRepository(private var feature: NfcSelectedFeature = NfcSelectedFeature.Demat) :
    NfcSelectedFeatureRepository {
    override fun getSelectedFeature() = feature
    override fun setSelectedFeature(nfcSelectedFeature: NfcSelectedFeature) {
        feature = nfcSelectedFeature
    }
}
