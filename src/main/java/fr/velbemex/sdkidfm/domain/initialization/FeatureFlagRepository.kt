/*
 * Exposes boolean feature switches and one nullable target environment string; implementations
 * decide where each value comes from.
 */
package fr.velbemex.sdkidfm.domain.initialization

interface FeatureFlagRepository {
    fun isTopupEnabled(): Boolean
    fun isCatalogTopupEnabled(): Boolean
    fun isDematEnabled(): Boolean
    fun isCatalogDematEnabled(): Boolean
    fun isSavOnlyEnabled(): Boolean
    fun isIDFMEnabled(): Boolean
    fun isDarkModeEnabled(): Boolean
    fun shouldRestartUgapService(): Boolean
    fun getTargetEnv(): String?
}
