package fr.velbemex.sdkidfm.domains.initialization

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcEcSourceTypeStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSeSourceTypeStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSourceTypeStatusRepository

import javax.inject.Inject

class NfcInitialisationUseCase @Inject constructor(
    private val nfcSourceTypeStatusRepository: NfcSourceTypeStatusRepository,
    private val localEligibilityRepository: LocalEligibilityRepository,
    private val featureFlagRepository: FeatureFlagRepository,
) {

    /**
     * Adjusts the provided [NfcFeaturesState] based on feature flags from [featureFlagRepository].
     */
    private fun NfcFeaturesState.applyFeatureFlags(): NfcFeaturesState {
        var state = this
        if (!featureFlagRepository.isDematEnabled) {
            state = state.copy(
                nfcFeatureDematState = NfcFeatureDematState.Disabled.FeatureDisabled
            )
        }
        if (!featureFlagRepository.isTopupEnabled) {
            state = state.copy(
                nfcFeatureTopupState = NfcFeatureTopupState.Disabled.FeatureDisabled
            )
        }

        return state
    }

    /**
     * Adjusts the provided [NfcFeaturesState] based on local eligibility from [localEligibilityRepository].
     */
    private fun NfcFeaturesState.applyLocalEligibility(): NfcFeaturesState {
        var state = this
        // NotCompatible is Disabled, so computeFeaturesState will not query the SE status
        // and this value is kept. Topup, likewise, becomes Disabled below and is not queried.
        if (state.nfcFeatureDematState !is NfcFeatureDematState.Disabled && !localEligibilityRepository.isDematLocalEligible()) {
            state = state.copy(
                nfcFeatureDematState = NfcFeatureDematState.Disabled.NotCompatible
            )
        }

        if (state.nfcFeatureTopupState !is NfcFeatureTopupState.Disabled && !localEligibilityRepository.isTopupLocalEligible()) {
            state = state.copy(
                nfcFeatureTopupState = NfcFeatureTopupState.Disabled.NotCompatible
            )
        }

        return state
    }

    private fun mapSeSourceTypeStatus(status: NfcSeSourceTypeStatus) = when (status) {
        is NfcSeSourceTypeStatus.Initialized -> NfcFeatureDematState.Enabled.ReadyToBuy
        is NfcSeSourceTypeStatus.NotInitialized -> NfcFeatureDematState.Enabled.InstallationRequired
        is NfcSeSourceTypeStatus.NotEligible -> NfcFeatureDematState.Disabled.NotCompatible
        is NfcSeSourceTypeStatus.MissingPermission -> throw NfcDematMissingPermissionException()
        else -> NfcFeatureDematState.Disabled.NotCompatible
    }

    /**
     * Only Initialized and NotInitialized keep topup enabled; every other status disables it as
     * NotCompatible.
     */
    private fun mapEcSourceTypeStatus(status: NfcEcSourceTypeStatus) = when (status) {
        is NfcEcSourceTypeStatus.Initialized -> NfcFeatureTopupState.Enabled.ReadyToBuy
        is NfcEcSourceTypeStatus.NotInitialized -> NfcFeatureTopupState.Enabled.InitialisationRequired
        else -> NfcFeatureTopupState.Disabled.NotCompatible
    }

    /**
     * Computes the final state of NFC features based on their enabled statuses.
     *
     * This function determines whether NFC Demat and NFC Topup are enabled or disabled then adjusts
     * the state accordingly. It performs specific checks and coroutine calls to retrieve the statuses
     * of NFC sources and updates their states as needed.
     */
    private suspend fun NfcFeaturesState.computeFeaturesState(): NfcFeaturesState {
        val isDematEnabled = this.nfcFeatureDematState is NfcFeatureDematState.Enabled
        val isTopupEnabled = this.nfcFeatureTopupState is NfcFeatureTopupState.Enabled

        // A Disabled feature is never queried and keeps its disabled reason.
        return when {
            isDematEnabled && isTopupEnabled -> {
                // When both are enabled, a single statusAll call replaces both fields instead of
                // two separate lookups.
                val nfcSourceTypesStatus = nfcSourceTypeStatusRepository.statusAll()
                NfcFeaturesState(
                    nfcFeatureDematState = mapSeSourceTypeStatus(nfcSourceTypesStatus.nfcSeSourceTypeStatus),
                    nfcFeatureTopupState = mapEcSourceTypeStatus(nfcSourceTypesStatus.nfcEcSourceTypeStatus)
                )
            }

            isDematEnabled -> {
                val nfcSeSourceTypeStatus = nfcSourceTypeStatusRepository.statusSe()
                copy(nfcFeatureDematState = mapSeSourceTypeStatus(nfcSeSourceTypeStatus))
            }

            isTopupEnabled -> {
                val nfcEcSourceTypeStatus = nfcSourceTypeStatusRepository.statusEc()
                copy(nfcFeatureTopupState = mapEcSourceTypeStatus(nfcEcSourceTypeStatus))
            }

            else -> this
        }
    }

    /**
     * Order matters. Flags run first so a feature switched off keeps FeatureDisabled and skips the
     * eligibility checks. Eligibility runs before the status lookup so only features still Enabled
     * reach the repository.
     */
    suspend fun featuresState(): NfcFeaturesState =
        NfcFeaturesState(
            nfcFeatureDematState = NfcFeatureDematState.Enabled.InstallationRequired,
            nfcFeatureTopupState = NfcFeatureTopupState.Enabled.InitialisationRequired
        )
            .applyFeatureFlags()
            .applyLocalEligibility()
            .computeFeaturesState()

    /**
     * Read from the flag repository on each access; it is not cached here.
     */
    val isSavOnly
        get() = featureFlagRepository.isSavOnlyEnabled
}
