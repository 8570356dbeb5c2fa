/*
 * Works out which NFC features, "Demat" and "Topup", the device can offer, and records the secure
 * element choice that goes with that result. The public featuresState starts with both features
 * enabled and downgrades each one by feature flags and then by local eligibility. It then queries
 * source status only for the features still enabled, and maps those statuses to DematState and
 * TopupState, or throws. Finally it writes the active and available secure elements to
 * SecureElementSupportTypeRepository. These steps must run in this order, because the last two
 * read the resolved demat state. isSavOnly and setUpEndPoint are separate entry points that only
 * consult feature flags.
 */
package fr.velbemex.sdkidfm.domain.initialization

import android.util.Log
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.InstallationSupportTypePriority
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElement
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementTechnologyType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfoResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcExternalCardSourceTypeStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSecureElementSourceTypeStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSourceTypeStatusRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider
import javax.inject.Inject

/**
 * [NfcInitialisationUseCase] is a use case class responsible for initializing the NFC features in the application.
 *
 * @property sourceTypeStatusRepository Responsible for providing status of the available NFC sources.
 * @property localEligibilityRepository Responsible for determining local eligibility for NFC features.
 * @property featureFlagRepository Responsible for managing feature flags related to NFC functionality.
 * @property secureElementSupportTypeRepository Responsible for providing support types for secure elements.
 * @property technicalInfoUseCase Responsible for providing technical information about the device's NFC capabilities.
 */
class NfcInitialisationUseCase @Inject constructor(
    private val sourceTypeStatusRepository: NfcSourceTypeStatusRepository,
    private val localEligibilityRepository: LocalEligibilityRepository,
    private val featureFlagRepository: FeatureFlagRepository,
    private val secureElementSupportTypeRepository: SecureElementSupportTypeRepository,
    private val technicalInfoUseCase: TechnicalInfoUseCase,
    private val ugapEntryPointProvider: UgapEntryPointProvider
) {
    /**
     * Maps an external card status to a topup state: Initialized becomes ReadyToBuy and
     * NotInitialized becomes InitialisationRequired. NoConnection and RootedDevice throw, so
     * featuresState fails instead of returning. Any other status becomes NotCompatible.
     */
    private fun NfcExternalCardSourceTypeStatus.toTopupState(): TopupState = when (this) {
        is NfcExternalCardSourceTypeStatus.Initialized -> TopupState.Enabled.ReadyToBuy
        is NfcExternalCardSourceTypeStatus.NotInitialized -> TopupState.Enabled.InitialisationRequired
        is NfcExternalCardSourceTypeStatus.NoConnection -> throw NoNetworkAvalaibleException()
        is NfcExternalCardSourceTypeStatus.RootedDevice -> throw RootedDeviceDetectedException()
        else -> TopupState.Disabled.NotCompatible // TODO return notCompatible or throw Exception??
    }

    /**
     * Queries the repository only for features that are still Enabled, so a Disabled reason set by
     * flags or eligibility is never overwritten. When both features are enabled, one statusAll
     * call replaces the two single queries. Exceptions from the mappers propagate to the caller of
     * featuresState.
     */
    private suspend fun resolveFeaturesState(featureState: NfcFeaturesState): NfcFeaturesState {
        return if (featureState.dematState is DematState.Enabled && featureState.topupState is TopupState.Enabled) {
            // If both Demat and Topup are enabled, we retrieve the status for all source types.
            val sourceTypesStatus = sourceTypeStatusRepository.statusAll()
            featureState.copy(
                dematState = sourceTypesStatus.nfcSecureElementSourceTypeStatus.toDematState(),
                topupState = sourceTypesStatus.nfcExternalCardSourceTypeStatus.toTopupState()
            )
        } else if (featureState.dematState is DematState.Enabled) {
            // If only Demat is enabled, we retrieve the status for secure elements.
            val sourceTypesStatus = sourceTypeStatusRepository.statusSecureElement()
            featureState.copy(
                dematState = sourceTypesStatus.toDematState()
            )
        } else if (featureState.topupState is TopupState.Enabled) {
            // If only Topup is enabled, we retrieve the status for external cards.
            val status = sourceTypeStatusRepository.statusExternalCard()
            featureState.copy(
                topupState = status.toTopupState()
            )
        } else {
            // If neither Demat nor Topup is enabled, we ignore the action and return the feature state unchanged.
            featureState
        }
    }

    /**
     * Stores the list only when demat is ReadyToBuy; every other state leaves whatever the
     * repository already holds. The state is returned unchanged so the call can be chained in
     * featuresState.
     */
    private suspend fun saveAvailableSecureElements(featuresState: NfcFeaturesState): NfcFeaturesState {
        if (featuresState.dematState is DematState.Enabled.ReadyToBuy) {
            // The primary element goes first, then the alternatives, with null alternatives
            // treated as empty; for example, primary SIM with alternatives [HCE] stores [SIM,
            // HCE].
            var availableSecureElements = mutableListOf(featuresState.dematState.primarySecureElement) + (featuresState.dematState.alternativeSecureElements ?: emptyList())
            secureElementSupportTypeRepository.setAvailableSecureElements(availableSecureElements)
        }
        return featuresState
    }

    /**
     * Picks one eligible support using the installation priority from technical info. An empty
     * list always gives null, which toDematStateEligible turns into NotCompatible.
     */
    private suspend fun List<NfcSecureElementSourceTypeStatus.Eligible>.selectSupportByPriority(technicalInfoUseCase: TechnicalInfoUseCase): NfcSecureElementSourceTypeStatus.Eligible? {
        // A technical info result that is not Success, or a Success with no priority, yields null
        // here and triggers the SE default below.
        var installationSupportTypePriority = (technicalInfoUseCase.technicalInfo() as? TechnicalInfoResult.Success)?.success?.installationSupportTypePriority
        Log.d("NfcInitUseCase", "selectSupportByPriority - InstallationSupportTypePriority : $installationSupportTypePriority")
        if (installationSupportTypePriority == null) {
            installationSupportTypePriority = InstallationSupportTypePriority.Priority(SecureElementTechnologyType.SE)
            Log.d("NfcInitUseCase", "selectSupportByPriority - InstallationSupportTypePriority was null, using default value : $installationSupportTypePriority")
        }
        return when (installationSupportTypePriority) {
            is InstallationSupportTypePriority.Forced -> when (installationSupportTypePriority.secureElementTechnologyType) {
                SecureElementTechnologyType.HCE -> this.firstOrNull { it.secureElementSupportType == SecureElementSupportType.HCE }
                // Forced SE accepts only SIM or ESE and never falls back to HCE. Sorting by enum
                // ordinal makes the type declared first in SecureElementSupportType win when both
                // are present. Forced HCE likewise returns null if no HCE entry exists.
                SecureElementTechnologyType.SE -> this.sortedBy { it.secureElementSupportType.ordinal }.firstOrNull {
                    listOf(SecureElementSupportType.SIM, SecureElementSupportType.ESE).contains(
                        it.secureElementSupportType
                    )
                }
            }

            is InstallationSupportTypePriority.Priority -> this.minByOrNull {
                // Priority only ranks types and never excludes one, so a non-empty list always
                // yields a support. Ties keep the first element in list order. For example,
                // Priority(HCE) over [ESE, SIM] ranks 2 and 1 and picks SIM.
                when (installationSupportTypePriority.secureElementTechnologyType) {
                    SecureElementTechnologyType.HCE -> when (it.secureElementSupportType) {
                        SecureElementSupportType.HCE -> 0
                        SecureElementSupportType.SIM -> 1
                        SecureElementSupportType.ESE -> 2
                    }

                    SecureElementTechnologyType.SE -> when (it.secureElementSupportType) {
                        SecureElementSupportType.SIM -> 0
                        SecureElementSupportType.ESE -> 1
                        SecureElementSupportType.HCE -> 2
                    }
                }
            }
        }
    }

    /**
     * Persists the type the resolved demat state points to: the primary of ReadyToBuy or the type
     * of InstallationRequired. Disabled states skip the write, leaving any previously stored
     * active type in place.
     */
    private suspend fun setActiveSecureElement(featuresState: NfcFeaturesState): NfcFeaturesState {
        val secureElementSupportType = when (featuresState.dematState) {
            is DematState.Enabled.ReadyToBuy -> featuresState.dematState.primarySecureElement.type
            is DematState.Enabled.InstallationRequired -> featuresState.dematState.secureElementSupportType
            else -> null
        }
        secureElementSupportType?.let { secureElementSupportTypeRepository.setActiveSecureElementSupportType(it) }
        return featuresState
    }

    /**
     * Splits the statuses into initialized, eligible-but-not-initialized, and all others. The
     * others become null when there are none, which lets the when below test for presence.
     * Precedence is fixed: any Initialized entry gives ReadyToBuy even if other sources report
     * errors, and then any Eligible entry goes through priority selection. An empty input list
     * reaches the final branch and throws.
     */
    private suspend fun List<NfcSecureElementSourceTypeStatus>.toDematState(): DematState {
        val initializedSupportList =
            this.filterIsInstance<NfcSecureElementSourceTypeStatus.Initialized>()
        val eligibleSupportList =
            this.filterIsInstance<NfcSecureElementSourceTypeStatus.Eligible>()
                .filter { it !is NfcSecureElementSourceTypeStatus.Initialized }
        val notEligibleSupportList =
            this.filter { it !is NfcSecureElementSourceTypeStatus.Initialized && it !is NfcSecureElementSourceTypeStatus.Eligible }
                .takeIf { it.isNotEmpty() }

        Log.d("NfcInitUseCase", "initializedSupportList : $initializedSupportList, eligibleSupportList : $eligibleSupportList, notEligibleSupportList : $notEligibleSupportList")
        return when {
            initializedSupportList.isNotEmpty() -> initializedSupportList.toDematStateReadyToBuy()
            eligibleSupportList.isNotEmpty() -> eligibleSupportList.toDematStateEligible()
            // Only the first remaining status decides, so order matters: [NotEligible,
            // NoConnection] gives NotCompatible, while [NoConnection, NotEligible] throws
            // NoNetworkAvalaibleException.
            notEligibleSupportList != null -> when (val status = notEligibleSupportList.first()) {
                is NfcSecureElementSourceTypeStatus.Eligible -> DematState.Enabled.InstallationRequired(
                    status.secureElementSupportType
                )

                is NfcSecureElementSourceTypeStatus.NotEligible -> DematState.Disabled.NotCompatible
                is NfcSecureElementSourceTypeStatus.MissingPermission -> throw NfcDematMissingPermissionException()
                is NfcSecureElementSourceTypeStatus.NoConnection -> throw NoNetworkAvalaibleException()
                is NfcSecureElementSourceTypeStatus.RootedDevice -> throw RootedDeviceDetectedException()
                is NfcSecureElementSourceTypeStatus.Error -> throw UnhandledErrorException(status.description)
                else -> DematState.Disabled.NotCompatible // TODO return notCompatible or throw Exception??
            }

            else -> throw UnhandledErrorException("No status available ? list =>  $this")
        }
    }

    /**
     * Becomes InstallationRequired for the selected support, or NotCompatible when selection
     * returns null.
     */
    private suspend fun List<NfcSecureElementSourceTypeStatus.Eligible>.toDematStateEligible(): DematState {
        return this.selectSupportByPriority(technicalInfoUseCase = technicalInfoUseCase)
            ?.let { DematState.Enabled.InstallationRequired(it.secureElementSupportType) }
            ?: DematState.Disabled.NotCompatible
    }

    suspend fun featuresState(): NfcFeaturesState {
        // These optimistic defaults only seed the flag checks. A demat state that stays enabled is
        // always replaced in resolveFeaturesState, so the HCE placeholder never reaches the
        // repository.
        var featuresState = NfcFeaturesState(
            DematState.Enabled.InstallationRequired(SecureElementSupportType.HCE),
            TopupState.Enabled.InitialisationRequired
        )
        // The catalog flag is consulted only when the main Demat flag is on. Otherwise
        // FeatureDisabled wins regardless of the catalog setting.
        if (featureFlagRepository.isDematEnabled()) {
            if (!featureFlagRepository.isCatalogDematEnabled()) {
                // If Catalog Demat is not enabled, we disable Demat features.
                featuresState = featuresState.copy(dematState = DematState.Disabled.CatalogDisabled)
            }
        } else {
            // If Demat is not enabled, we disable Demat features.
            featuresState = featuresState.copy(
                dematState = DematState.Disabled.FeatureDisabled
            )
        }

        if (featureFlagRepository.isTopupEnabled()) {
            if (!featureFlagRepository.isCatalogTopupEnabled()) {
                // If Catalog Topup is not enabled, we disable Topup features.
                featuresState = featuresState.copy(topupState = TopupState.Disabled.CatalogDisabled)
            }
        } else {
            // If Topup is not enabled, we disable Topup features.
            featuresState =
                featuresState.copy(topupState = TopupState.Disabled.FeatureDisabled)
        }

        // The eligibility repository is asked only when demat is not already disabled. This skips
        // the call and keeps the earlier FeatureDisabled or CatalogDisabled reason.
        if (featuresState.dematState !is DematState.Disabled && !localEligibilityRepository.isDematLocalEligible())
            featuresState = featuresState.copy(dematState = DematState.Disabled.NotCompatible)

        if (featuresState.topupState !is TopupState.Disabled && !localEligibilityRepository.isTopupLocalEligible())
            featuresState =
                featuresState.copy(topupState = TopupState.Disabled.NotCompatible)

        // From here the order is fixed: resolution produces the final demat state, and
        // setActiveSecureElement and saveAvailableSecureElements both read it.
        featuresState = resolveFeaturesState(featureState = featuresState)
        featuresState = setActiveSecureElement(featuresState)
        featuresState =saveAvailableSecureElements(featuresState)
        return featuresState
    }

    /**
     * Builds ReadyToBuy from initialized sources. The stored active type counts only if it appears
     * among them; a stale type matches nothing and the plain SIM, ESE, HCE ranking applies. For
     * example, [HCE, SIM] with stored active HCE gives primary HCE and alternative [SIM]; with
     * nothing stored, it gives primary SIM and alternative [HCE]. first() needs a non-empty list,
     * which toDematState ensures by calling this only when initializedSupportList is non-empty.
     */
    private suspend fun List<NfcSecureElementSourceTypeStatus.Initialized>.toDematStateReadyToBuy(): DematState.Enabled.ReadyToBuy {
        val supportTypes = map { it.secureElementSupportType }
        val activeSupportType = secureElementSupportTypeRepository.getActiveSecureElementSupportType()
        val activeApplet =
            if (activeSupportType != null) {
                supportTypes.firstOrNull { it == activeSupportType }
            } else
                null
        Log.d("NfcInitUseCase", "toDematStateReadyToBuy - getActiveApplet : $activeApplet")
        // The active applet comes first, then SIM, eSE and HCE.
        val sortedSources = sortedBy {
            if (it.secureElementSupportType == activeApplet) 0 else when (it.secureElementSupportType) {
                SecureElementSupportType.SIM -> 1
                SecureElementSupportType.ESE -> 2
                SecureElementSupportType.HCE -> 3
            }
        }
        return DematState.Enabled.ReadyToBuy(
            SecureElement(
                sortedSources.first().secureElementSupportType,
                sortedSources.first().status
            ),
            sortedSources.drop(1).map {
                SecureElement(
                    it.secureElementSupportType,
                    it.status
                )
            }
        )
    }

    /**
     * Reports only the SAV-only feature flag; it does not depend on featuresState.
     */
    fun isSavOnly(): Boolean = featureFlagRepository.isSavOnlyEnabled()

    /**
     * Restarts the UGAP entry point only when the flag asks for it; otherwise the call does
     * nothing.
     */
    fun setUpEndPoint() {
        if (featureFlagRepository.shouldRestartUgapService()) {
            ugapEntryPointProvider.restart()
        }
    }

    companion object
}
