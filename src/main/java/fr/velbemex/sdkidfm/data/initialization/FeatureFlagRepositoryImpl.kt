/*
 * Answers feature-flag questions from the SDK configuration. It fetches the features block afresh
 * on each call and substitutes a fixed default whenever a flag is unset.
 */
package fr.velbemex.sdkidfm.data.initialization

import fr.velbemex.sdkidfm.domain.initialization.FeatureFlagRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.FeatureConfigurations
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.SdkConfigurationsRepository
import javax.inject.Inject

internal class FeatureFlagRepositoryImpl @Inject constructor(
    private val configurationsRepository: SdkConfigurationsRepository,
) : FeatureFlagRepository {

    private fun getFeatureConfigurations(): FeatureConfigurations =
        configurationsRepository.getSdkConfigurations().features

    /**
     * An unset restart flag counts as false; when the flag is true, resetRestart is called on the
     * repository before true is returned.
     */
    override fun shouldRestartUgapService(): Boolean =
        (getFeatureConfigurations().restart ?: false)
            .also {
                if (it) configurationsRepository.resetRestart()
            }

    /**
     * Unset IDFM, demat, catalog demat, top-up and catalog top-up flags default to enabled, while
     * unset dark mode and savOnly flags default to disabled.
     */
    override fun isIDFMEnabled(): Boolean =
        getFeatureConfigurations().idfmEnabled ?: true

    override fun isDarkModeEnabled(): Boolean =
        getFeatureConfigurations().darkModeEnabled ?: false

    /**
     * Returns null when no target environment is configured.
     */
    override fun getTargetEnv(): String? =
        getFeatureConfigurations().targetEnv?.target

    override fun isDematEnabled(): Boolean =
        getFeatureConfigurations().dematEnabled ?: true

    override fun isCatalogDematEnabled(): Boolean =
        getFeatureConfigurations().catalogDematEnabled ?: true

    override fun isTopupEnabled(): Boolean =
        getFeatureConfigurations().topupEnabled ?: true

    override fun isCatalogTopupEnabled(): Boolean =
        getFeatureConfigurations().catalogTopUpEnabled ?: true

    override fun isSavOnlyEnabled(): Boolean =
        getFeatureConfigurations().savOnly ?: false
}
