/*
 * Backs the public entry object by reading and writing SDK feature flags through a
 * shared-preferences configuration store, pushing the dark-mode flag into AppCompat's process-wide
 * night mode, and launching the initialization or SAV screens. start and startSav first resolve
 * configurations, falling back to configure, which rebuilds them from stored values with
 * per-feature defaults. They then force the SAV-only flag and persist everything through
 * applyNewConfigurations before starting the activity. getMaterializedContracts turns a missing
 * contracts result into an exception.
 */
package fr.velbemex.sdkidfm

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatDelegate
import fr.velbemex.sdkidfm.features.contracts.presentation.ContractsEntryPoint
import fr.velbemex.sdkidfm.features.contracts.presentation.model.MaterializedContracts
import fr.velbemex.sdkidfm.features.contracts.presentation.model.UnknownSdkIdfmException
import fr.velbemex.sdkidfm.features.contracts.presentation.model.exception.MissingCardException
import fr.velbemex.sdkidfm.features.contracts.presentation.model.exception.MissingReadPhonePermissionException
import fr.velbemex.sdkidfm.features.contracts.presentation.model.exception.NoConnectionException
import fr.velbemex.sdkidfm.features.contracts.presentation.model.exception.NotInitializedException
import fr.velbemex.sdkidfm.libraries.actions.Actions
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SdkConfigurationSharedPreferences
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.SharedPrefsSdkConfigurationRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.SdkConfigurations

internal object NfcIdfmCore {
  private const val TAG = "[SdkIdfm]"
  
  /**
   * Start Idfm activity with custom configurations.
   */
  @JvmStatic
  fun start(activity: Activity, sdkIdfmConfigurations: SdkIdfmConfigurations? = null) {
    // A null argument reloads the stored state rather than using SdkConfigurations.default; a
    // caller-supplied instance is itself mutated by featureSavOnly below.
    val sdkIdfmConfigurations = sdkIdfmConfigurations ?: NfcIdfmCore.configure(activity.application)
    //ensure restrictions access is removed
    applyNewConfigurations(activity.application, sdkIdfmConfigurations.featureSavOnly(false))
    // The flags are persisted before startActivity so the launched screen can read them; the
    // success boolean from applyNewConfigurations is ignored here.
    activity.startActivity(Actions.openInitializationIntent(activity))
  }
  
  /**
   * Start Sav activity with custom configurations.
   */
  @JvmStatic
  fun startSav(activity: Activity, sdkIdfmConfigurations: SdkIdfmConfigurations? = null) {
    val sdkIdfmConfigurations = sdkIdfmConfigurations ?: NfcIdfmCore.configure(activity.application)
    //apply restriction access to sav only.
    applyNewConfigurations(activity.application, sdkIdfmConfigurations.featureSavOnly(true))
    activity.startActivity(Actions.openSavIntent(activity))
  }
  
  /**
   * Important: Use it only to change configurations at runtime.
   * Otherwise, provide configurations to [startSav] or [start] method.
   */
  @JvmStatic
  fun applyNewConfigurations(
    application: Application,
    sdkConfigurations: SdkIdfmConfigurations,
  ): Boolean {
    val configurations = sdkConfigurations.configurations
    // A new store wrapper is built on every call; its result is returned unchanged, while dark
    // mode is still applied and logged even when it reports false.
    val success = SdkConfigurationSharedPreferences(
      SharedPrefsSdkConfigurationRepository(application),
      ExceptionHandler(),
    ).applySdkConfigurations(configurations)
    applyOutsideConfigurations(configurations)
    Log.d(TAG, "Configurations has been changed : $configurations")
    return success
  }
  
  private fun applyOutsideConfigurations(configurations: SdkConfigurations) {
    configurations.features.darkModeEnabled.let {
      // darkModeEnabled is nullable, so there are three cases, and null means following the system
      // setting; setDefaultNightMode changes the default for the whole process, host app included.
      val mode = when (it) {
        true -> AppCompatDelegate.MODE_NIGHT_YES
        false -> AppCompatDelegate.MODE_NIGHT_NO
        null -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
      }
      AppCompatDelegate.setDefaultNightMode(mode)
    }
  }
  
  @JvmStatic
  fun configure(application: Application): SdkIdfmConfigurations {
    // This starts from defaults, then overwrites each feature with its stored value or a literal
    // fallback. For example, an unstored dark mode becomes false here, so a start without
    // configurations ends in MODE_NIGHT_NO rather than following the system.
    val configurations = SdkIdfmConfigurations()
    val sdkConfigurations = SdkConfigurationSharedPreferences(
      SharedPrefsSdkConfigurationRepository(application), ExceptionHandler()
    ).getSdkConfigurations()
    
    // fall back to a default value for features that have not been stored
    configurations.featureIDFM(sdkConfigurations.features.idfmEnabled ?: true)
    configurations.featureTopup(sdkConfigurations.features.topupEnabled ?: true)
    configurations.featureDemat(sdkConfigurations.features.dematEnabled ?: true)
    configurations.featureCatalogDemat(sdkConfigurations.features.catalogDematEnabled ?: true)
    configurations.featureCatalogTopup(sdkConfigurations.features.catalogTopUpEnabled ?: true)
    configurations.featureDarkMode(sdkConfigurations.features.darkModeEnabled ?: false)
    configurations.enableTrackator(sdkConfigurations.features.trackatorEnabled ?: false)
    // targetEnv and restart copy the stored nullable values as they are, so missing entries stay
    // null; savOnly is not read back, and start and startSav set it afterwards.
    configurations.featureTargetEnv(sdkConfigurations.features.targetEnv?.target)
    configurations.featureRestart(sdkConfigurations.features.restart)
    return configurations
  }
  
  @JvmStatic
  @DrawableRes
  fun getIdfmLogoResId(): Int = R.drawable.ic_idfm_logo_small
  
  @JvmStatic
  fun isInjectable(instance: Any): Boolean {
    // A class without a package gives null, which makes the check false; a class in a subpackage
    // such as fr.velbemex.sdkidfm.features passes the prefix test.
    val instancePackageName = instance::class.java.`package`?.name
    val sdkPackageName = NfcIdfm::class.java.`package`?.name
    return instancePackageName != null && sdkPackageName != null && instancePackageName.startsWith(sdkPackageName)
  }
  
  @Throws(
    UnknownSdkIdfmException::class,
    MissingCardException::class,
    MissingReadPhonePermissionException::class,
    NoConnectionException::class,
    NotInitializedException::class
  )
  suspend fun getMaterializedContracts(application: Application): MaterializedContracts {
    // Only a null result from getContracts is turned into UnknownSdkIdfmException here.
    return ContractsEntryPoint(application).getContracts() ?: throw UnknownSdkIdfmException()
  }
}
