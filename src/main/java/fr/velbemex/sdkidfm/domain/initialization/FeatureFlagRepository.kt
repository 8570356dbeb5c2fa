package fr.velbemex.sdkidfm.domain.initialization

interface FeatureFlagRepository {
    val isTopupEnabled: Boolean
    val isCatalogTopupEnabled: Boolean
    val isDematEnabled: Boolean
    val isCatalogDematEnabled: Boolean
    val isSavOnlyEnabled: Boolean
    val isIDFMEnabled: Boolean
    val isDarkModeEnabled: Boolean
    fun shouldRestartUgapService(): Boolean
    /**
     * Nullable, unlike the flags above; callers must handle an absent target environment.
     */
    val targetEnv: String?
}
