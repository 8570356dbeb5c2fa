package fr.velbemex.sdkidfm

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.FeatureTargetEnv
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.SdkConfigurations
import javax.inject.Inject

/**
 * Configuration container for the SDK.
 * It contains [sdkConfigurations]
 * Use this class to set feature flags and other SDK options.
 *
 * Default values can be found in [SdkConfigurations.default]
 *
 * Example usage:
 * ```
 * val configurations = SdkIdfmConfigurations()
 *     .featureIDFM(true)
 *     .featureTopup(true)
 *     .featureDarkMode(true)
 * ```
 */
class SdkIdfmConfigurations @Inject constructor() {
  /**
   * Setters reassign a copied value, so the shared SdkConfigurations.default is never modified
   * through this class.
   */
  var  sdkConfigurations : SdkConfigurations = SdkConfigurations.default

  /**
   * Returns the current SDK configurations.
   */
  val configurations get() = sdkConfigurations

  /**
   * Enables or disables the Trackator feature.
   *
   * @param trackatorEnabled true to enable, false to disable.
   */
  fun enableTrackator(trackatorEnabled: Boolean): SdkIdfmConfigurations = apply {
    // Setters use apply, so they return this same instance. Chained calls mutate one object rather
    // than creating new ones.
    sdkConfigurations = sdkConfigurations.copy(
      features = sdkConfigurations.features.copy(
        trackatorEnabled = trackatorEnabled
      )
    )
  }
  
  /**
   * Checks if the Trackator feature is activated.
   *
   * @return true if Trackator is enabled, false otherwise.
   */
  val isTrackatorActivated: Boolean
    get() = sdkConfigurations.features.trackatorEnabled
      ?: SdkConfigurations.default.features.trackatorEnabled!!
  
  fun featureCatalogDemat(enabled: Boolean): SdkIdfmConfigurations = apply {
    sdkConfigurations = sdkConfigurations.copy(
      features = sdkConfigurations.features.copy(catalogDematEnabled = enabled)
    )
  }
  
  /**
   * A null flag reads the value from SdkConfigurations.default. The !! throws NullPointerException
   * if that default is null too.
   */
  val featureCatalogDemat: Boolean
    get() = sdkConfigurations.features.catalogDematEnabled
      ?: SdkConfigurations.default.features.catalogDematEnabled!!
  
  fun featureCatalogTopup(enabled: Boolean): SdkIdfmConfigurations = apply {
    sdkConfigurations = sdkConfigurations.copy(
      features = sdkConfigurations.features.copy(
        catalogTopUpEnabled = enabled
      )
    )
  }
  
  val featureCatalogTopup: Boolean
    get() = sdkConfigurations.features.catalogTopUpEnabled
      ?: SdkConfigurations.default.features.catalogTopUpEnabled!!
  
  fun featureDarkMode(darkModeEnabled: Boolean): SdkIdfmConfigurations = apply {
    sdkConfigurations =
      sdkConfigurations.copy(features = sdkConfigurations.features.copy(darkModeEnabled = darkModeEnabled))
  }
  
  val featureDarkMode: Boolean
    get() = sdkConfigurations.features.darkModeEnabled
      ?: SdkConfigurations.default.features.darkModeEnabled!!
  
  fun featureDemat(enabled: Boolean): SdkIdfmConfigurations = apply {
    sdkConfigurations =
      sdkConfigurations.copy(features = sdkConfigurations.features.copy(dematEnabled = enabled))
  }
  
  val featureDemat: Boolean
    get() = sdkConfigurations.features.dematEnabled
      ?: SdkConfigurations.default.features.dematEnabled!!
  
  fun featureIDFM(enabled: Boolean): SdkIdfmConfigurations = apply {
    sdkConfigurations =
      sdkConfigurations.copy(features = sdkConfigurations.features.copy(idfmEnabled = enabled))
  }
  
  val featureIDFM: Boolean
    get() = sdkConfigurations.features.idfmEnabled
      ?: SdkConfigurations.default.features.idfmEnabled!!
  
  /**
   * Structural equality: explicitly setting a flag to the value default already holds still counts
   * as default.
   */
  fun isDefault(): Boolean = sdkConfigurations == SdkConfigurations.default
  
  fun resetDefault() {
    // This drops every flag, including savOnly and targetEnv. Nothing is persisted until
    // applyNewConfigurations is called.
    sdkConfigurations = SdkConfigurations.default
  }
  
  fun featureTopup(enabled: Boolean): SdkIdfmConfigurations = apply {
    sdkConfigurations =
      sdkConfigurations.copy(features = sdkConfigurations.features.copy(topupEnabled = enabled))
  }
  
  val featureTopup: Boolean
    get() = sdkConfigurations.features.topupEnabled
      ?: SdkConfigurations.default.features.topupEnabled!!
  
  /**
   * Sets the SAV-only mode for the SDK.
   *
   * @param isSavOnly whether the SAV-only mode is enabled.
   * @return the SdkIdfmConfigurations instance for chaining.
   */
  fun featureSavOnly(isSavOnly: Boolean): SdkIdfmConfigurations = apply {
    // start and startSav overwrite this flag before persisting, so a caller's value here does not
    // survive a launch.
    sdkConfigurations = sdkConfigurations.copy(features = sdkConfigurations.features.copy(savOnly = isSavOnly))
  }
  
  /**
   * Indicates whether the SAV-only mode is enabled.
   */
  val savOnly: Boolean
    get() = sdkConfigurations.features.savOnly
      ?: SdkConfigurations.default.features.savOnly!!
  
  /**
   * Sets the target environment for the SDK.
   *
   * @param target The environment to target.
   * @return the [SdkIdfmConfigurations] instance for chaining.
   */
  fun featureTargetEnv(target: String?): SdkIdfmConfigurations = apply {
    // Passing null clears any previously set environment instead of keeping it.
    sdkConfigurations = sdkConfigurations.copy(
      features = sdkConfigurations.features.copy(
        targetEnv = target?.let { FeatureTargetEnv(target) },
      )
    )
  }
  
  /**
   * Returns the configured target environment.
   */
  val targetEnv: String? get() = sdkConfigurations.features.targetEnv?.target
  
  /**
   * Sets the restart feature flag.
   *
   * @param value the restart value to store.
   * @return the SdkIdfmConfigurations instance for chaining.
   */
  fun featureRestart(value: Boolean?): SdkIdfmConfigurations = apply {
    // Unlike the other flags, null is stored as-is, and configure passes the stored value straight
    // through.
    sdkConfigurations = sdkConfigurations.copy(features = sdkConfigurations.features.copy(restart = value))
  }
}
