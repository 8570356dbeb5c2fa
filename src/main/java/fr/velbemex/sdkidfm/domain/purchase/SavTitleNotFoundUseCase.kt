/*
 * Works out, for a given Calypso id, which secure element support holds it and what must happen
 * next. processSavTechnicalVerifications loads technical info and hands it to verifyTitle.
 * verifyTitle first asks findLocalSupportIdMatching to compare the id against the local supports
 * in the order ESE, SIM, HCE, classifying the first match by third-party app presence and by
 * whether that support is active. With no local match, checkSupportType decides from the requested
 * support's id and the status of every support. A failed technical-info lookup becomes an Error
 * result, and every outcome is a TechnicalVerificationResult case.
 */
package fr.velbemex.sdkidfm.domain.purchase

import fr.velbemex.sdkidfm.domain.install.versioncode.VersionCodeRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfo
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfoResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSecureElementSourceTypeStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSourceTypeStatusRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.TechnicalInfoRepository

import javax.inject.Inject

/**
 * Holds no state of its own beyond the injected repositories, so each call re-reads them and
 * reflects the device as it is at call time.
 */
internal class SavTitleNotFoundUseCase @Inject constructor(
    private val technicalInfoRepository: TechnicalInfoRepository,
    private val calypsoIdRepository: CalypsoIdRepository,
    private val activeSupportTypeRepository: SecureElementSupportTypeRepository,
    private val statusRepository: NfcSourceTypeStatusRepository,
    private val versionCodeRepository: VersionCodeRepository,
) {


    /**
     * The secureElementSupportType argument only matters when no local support matches calypsoId;
     * otherwise the matching support found locally decides the result.
     */
    suspend fun processSavTechnicalVerifications(
        secureElementSupportType: SecureElementSupportType,
        calypsoId: String
    ): TechnicalVerificationResult {
        // The error object is reduced to its string form, so Error carries text only.
        return when (val technicalInfoResult = technicalInfoRepository.getTechnicalInfo()) {
            is TechnicalInfoResult.Error -> TechnicalVerificationResult.Error(technicalInfoResult.error.toString())
            is TechnicalInfoResult.Success -> {
                verifyTitle(technicalInfoResult.success, calypsoId, secureElementSupportType)
            }
        }


    }

    /**
     * Maps each local match kind to its result. Only NoMatch goes on to checkSupportType, which
     * then uses the caller's requested support type instead of a locally found one.
     */
    private suspend fun verifyTitle(
        technicalInfo: TechnicalInfo,
        calypsoId: String,
        secureElementSupportType: SecureElementSupportType
    ): TechnicalVerificationResult =
        findLocalSupportIdMatching(technicalInfo, calypsoId).let { matchingResult ->
            when (matchingResult) {
                is LocalSupportIdMatching.MatchesActiveSupport -> TechnicalVerificationResult.TitleMatchesActiveSupport(
                    NfcSupportType.SecureElement(matchingResult.secureElementSupportType)
                )
                is LocalSupportIdMatching.MatchesNonActiveSupport -> TechnicalVerificationResult.SwitchActiveSupportRequired(
                    matchingResult.secureElementSupportType
                )
                is LocalSupportIdMatching.MatchesButNoThirdPartyApp -> TechnicalVerificationResult.ThirdPartyAppRequired(
                    matchingResult.secureElementSupportType
                )
                is LocalSupportIdMatching.NoMatch -> checkSupportType(technicalInfo, secureElementSupportType)
            }
        }


    /**
     * Checks supports in a fixed priority. For example, if eseId and uiccId are both present and
     * both supports report calypsoId, ESE is returned and the SIM repository call is never made.
     */
    private suspend fun findLocalSupportIdMatching(
        technicalInfo: TechnicalInfo,
        calypsoId: String
    ): LocalSupportIdMatching {

        // Keeps the first match; the takeIf guards below skip each later support once this is set.
        var supportIdMatching: LocalSupportIdMatching? = null

        // Read once here and shared by all three checks, so they compare against the same active
        // support.
        val activeSecureElementSupportType = activeSupportTypeRepository.getActiveSecureElementSupportType()

        // A non-null eseId only enables the check; the id value itself is not compared, the
        // comparison uses the Calypso id from calypsoIdRepository.
        technicalInfo.eseId?.let {
            matchCalypsoIdWithSupport(SecureElementSupportType.ESE, calypsoId, activeSecureElementSupportType)
                ?.let { supportIdMatching = it }
        }

        technicalInfo.uiccId?.takeIf { supportIdMatching == null }?.let {
            matchCalypsoIdWithSupport(SecureElementSupportType.SIM, calypsoId, activeSecureElementSupportType)
                ?.let { supportIdMatching = it }
        }

        technicalInfo.hceId?.takeIf { supportIdMatching == null }?.let {
            matchCalypsoIdWithSupport(SecureElementSupportType.HCE, calypsoId, activeSecureElementSupportType)
                ?.let { supportIdMatching = it }
        }
        return supportIdMatching ?: LocalSupportIdMatching.NoMatch
    }

    /**
     * Returns null when this support's Calypso id differs from calypsoId, which lets
     * findLocalSupportIdMatching move on to the next support.
     */
    private suspend fun matchCalypsoIdWithSupport(
        matchingSupportType: SecureElementSupportType,
        calypsoId: String,
        activeSecureElementSupportType: SecureElementSupportType?
    ) =
        if (calypsoIdRepository.getCalypsoId(NfcSupportType.SecureElement(matchingSupportType)) == calypsoId) {
            // the calypso id of this support matches
            if (versionCodeRepository.isThirdPartyAppInstalled(matchingSupportType)) {
                // A null active support type never equals a real one, so a match with no active
                // support is reported as non-active.
                if (activeSecureElementSupportType == matchingSupportType) {
                    // this matching support is active
                    LocalSupportIdMatching.MatchesActiveSupport(matchingSupportType)
                } else {
                    LocalSupportIdMatching.MatchesNonActiveSupport(matchingSupportType)
                }
            } else {
                // no third party app installed for this support
                LocalSupportIdMatching.MatchesButNoThirdPartyApp(matchingSupportType)
            }
        } else null


    /**
     * Deduces the verification result from the support id of the given support type and from the status of all supports
     */
    private suspend fun checkSupportType(
        technicalInfo: TechnicalInfo,
        secureElementSupportType: SecureElementSupportType
    ): TechnicalVerificationResult {

        // Selects the technical id of the requested support; the when must cover every
        // SecureElementSupportType value.
        val supportTypeId = when (secureElementSupportType) {
            SecureElementSupportType.HCE -> technicalInfo.hceId
            SecureElementSupportType.SIM -> technicalInfo.uiccId
            SecureElementSupportType.ESE -> technicalInfo.eseId
        }

        // The requested support has an id but did not match calypsoId locally, so the result
        // points at that support directly. A null or blank id falls through to the status checks.
        if (!supportTypeId.isNullOrBlank()) return TechnicalVerificationResult.TitleFoundOnAnotherSupport(
            secureElementSupportType
        )

        val statusOfAllSupports = statusRepository.statusSecureElement(true)

        with(statusOfAllSupports) {

            // The checks run in this order, so a NotEligible status for the requested type wins
            // even if another status for the same type is also present.
            if (any {
                    it is NfcSecureElementSourceTypeStatus.NotEligible && it.secureElementSupportType == secureElementSupportType
                })
                return TechnicalVerificationResult.NotCompatible(secureElementSupportType)

            if (any {
                    it is NfcSecureElementSourceTypeStatus.Eligible.ThirdPartyAppInstallationRequired && it.secureElementSupportType == secureElementSupportType
                }) {
                // For HCE, an app-installation requirement still yields TitleFoundOnAnotherSupport
                // for HCE; for SIM or ESE it yields ThirdPartyAppRequired.
                return if (secureElementSupportType == SecureElementSupportType.HCE) TechnicalVerificationResult.TitleFoundOnAnotherSupport(
                    SecureElementSupportType.HCE
                ) else TechnicalVerificationResult.ThirdPartyAppRequired(
                    secureElementSupportType
                )
            }

            // An app that is found and one that needs an update lead to the same result.
            if (any {
                    (it is NfcSecureElementSourceTypeStatus.Eligible.ThirdPartyAppFound  && it.secureElementSupportType == secureElementSupportType) ||
                            (it is NfcSecureElementSourceTypeStatus.Eligible.ThirdPartyAppUpdateRequired  && it.secureElementSupportType == secureElementSupportType)
                }) {
                return TechnicalVerificationResult.TitleFoundOnAnotherSupport(secureElementSupportType)
            }
        }

        // Reached when the status list holds no NotEligible, installation-required, found or
        // update-required entry for the requested type, for example when it holds only other
        // supports' statuses.
        return TechnicalVerificationResult.Error("Can not find status for secureElementSupportType = $secureElementSupportType")

    }

    /**
     * Private classification of a local Calypso id match, used only to pick the result in
     * verifyTitle.
     */
    private sealed class LocalSupportIdMatching {
        data class MatchesActiveSupport(val secureElementSupportType: SecureElementSupportType) : LocalSupportIdMatching()
        data class MatchesNonActiveSupport(val secureElementSupportType: SecureElementSupportType) : LocalSupportIdMatching()
        data class MatchesButNoThirdPartyApp(val secureElementSupportType: SecureElementSupportType) :
            LocalSupportIdMatching()
        object NoMatch : LocalSupportIdMatching()
    }


    /**
     * Outcome returned to callers; only TitleMatchesActiveSupport wraps its support in
     * NfcSupportType, while the other cases carry the bare SecureElementSupportType.
     */
    internal sealed class TechnicalVerificationResult {
        data class TitleMatchesActiveSupport(val nfcSupportType: NfcSupportType) : TechnicalVerificationResult()
        data class TitleFoundOnAnotherSupport(val secureElementSupportType: SecureElementSupportType) :
            TechnicalVerificationResult()
        data class SwitchActiveSupportRequired(val secureElementSupportType: SecureElementSupportType) :
            TechnicalVerificationResult()
        data class NotCompatible(val secureElementSupportType: SecureElementSupportType) :
            TechnicalVerificationResult()
        data class ThirdPartyAppRequired(val secureElementSupportType: SecureElementSupportType) :
            TechnicalVerificationResult()
        /**
         * The message defaults to null, though every Error built here sets one.
         */
        data class Error(val errorMessage: String? = null) : TechnicalVerificationResult()

    }

    companion object

}
