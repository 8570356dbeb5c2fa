package fr.velbemex.sdkidfm

import android.app.Activity
import android.app.Application
import androidx.annotation.DrawableRes
import fr.velbemex.sdkidfm.features.contracts.presentation.model.MaterializedContracts
import fr.velbemex.sdkidfm.features.contracts.presentation.model.UnknownSdkIdfmException
import fr.velbemex.sdkidfm.features.contracts.presentation.model.exception.MissingCardException
import fr.velbemex.sdkidfm.features.contracts.presentation.model.exception.MissingReadPhonePermissionException
import fr.velbemex.sdkidfm.features.contracts.presentation.model.exception.NoConnectionException
import fr.velbemex.sdkidfm.features.contracts.presentation.model.exception.NotInitializedException

/**
 * Entry point for integrating NFC IDFM functionalities into your application.
 * Use [NfcIdfm] to configure and start the SDK, access SAV features, or manage materialized contracts.
 *
 * Typical usage:
 * ```
 * val configurations = NfcIdfm.configure(application)
 * NfcIdfm.start(activity, configurations)
 * // or for SAV
 * NfcIdfm.startSav(activity, configurations)
 * ```
 *
 * @property NfcIdfm.startSav Start SAV flow with optional configurations
 * @property NfcIdfm.start Start main flow with optional configurations
 * @property NfcIdfm.applyNewConfigurations Apply new SDK configurations
 * @property NfcIdfm.configure Configure SDK with application context
 * @property NfcIdfm.getIdfmLogoResId Returns resource id for IDFM logo
 * @property NfcIdfm.isInjectable Check if an object is injectable by the SDK
 * @property NfcIdfm.getMaterializedContracts Get materialized contracts
 */
public object NfcIdfm {

  /**
   * Launch the NFC IDFM application with the given configuration.
   *
   * @param activity The activity that will start the IDFM journey.
   * @param sdkIdfmConfigurations Optional SDK configurations to apply
   */
  @JvmStatic
  @JvmOverloads
  public fun start(activity: Activity, sdkIdfmConfigurations: SdkIdfmConfigurations? = null) {
    // A null configuration is replaced by the stored one from configure. The SAV-only flag is
    // always forced to false before the activity starts, whatever the caller passed.
    NfcIdfmCore.start(activity, sdkIdfmConfigurations)
  }

  /**
   * Launch the SAV activity with optional configurations.
   *
   * @param activity The activity that will start the SAV journey.
   * @param sdkIdfmConfigurations Optional SDK configurations to apply
   */
  @JvmStatic
  @JvmOverloads
  public fun startSav(activity: Activity, sdkIdfmConfigurations: SdkIdfmConfigurations? = null) {
    // A null configuration is replaced by the stored one. The SAV-only flag is always forced to
    // true before the SAV activity starts.
    NfcIdfmCore.startSav(activity, sdkIdfmConfigurations)
  }

  /**
   * Apply new SDK configurations.
   *
   * @param application Application context
   * @param sdkConfigurations Configurations to apply
   * @return true if configuration succeeded, false otherwise
   */
  @JvmStatic
  public fun applyNewConfigurations(
    application: Application,
    sdkConfigurations: SdkIdfmConfigurations
  ): Boolean {
    // This also sets the process-wide AppCompat night mode, so it changes the host app's theme as
    // well as the SDK screens.
    return NfcIdfmCore.applyNewConfigurations(application, sdkConfigurations)
  }

  /**
   * Configure SDK with application context.
   *
   * @param application Application context
   * @return Current SdkIdfmConfigurations
   */
  @JvmStatic
  public fun configure(application: Application): SdkIdfmConfigurations {
    // Flags that were never stored fall back to fixed defaults. Dark mode falls back to false, so
    // this result never asks to follow the system theme.
    return NfcIdfmCore.configure(application)
  }

  /**
   * Get the resource id of the IDFM logo.
   */
  @JvmStatic
  @DrawableRes
  public fun getIdfmLogoResId(): Int {
    return NfcIdfmCore.getIdfmLogoResId()
  }

  /**
   * Check if an object is injectable by the SDK.
   * Returns true if the object's package starts with NfcIdfm's package.
   *
   * @param instance Object to check
   * @return true if injectable, false otherwise
   */
  @JvmStatic
  public fun isInjectable(instance: Any): Boolean {
    // Subpackages of the SDK package match too. A class without a package always returns false.
    return NfcIdfmCore.isInjectable(instance)
  }

  /**
   * Get materialized contracts.
   *
   * @param application Application context
   * @return The materialized contracts
   * @throws UnknownSdkIdfmException if no contracts are returned
   */
  @Throws(
    UnknownSdkIdfmException::class,
    MissingCardException::class,
    MissingReadPhonePermissionException::class,
    NoConnectionException::class,
    NotInitializedException::class
  )
  public suspend fun getMaterializedContracts(application: Application): MaterializedContracts {
    return NfcIdfmCore.getMaterializedContracts(application)
  }
}
