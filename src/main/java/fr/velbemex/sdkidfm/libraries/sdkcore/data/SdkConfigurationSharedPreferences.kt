/*
 * Stores SDK configurations through a shared-preferences data source. Saving and deleting catch
 * any Exception, pass it to the exception handler, log it and return false instead of throwing.
 * Reads fall back to SdkConfigurations.default when nothing is stored.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.data

import android.util.Log
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.SharedPrefsSdkConfigurationRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.SdkConfigurations
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.SdkConfigurationsRepository
import javax.inject.Inject

class SdkConfigurationSharedPreferences @Inject constructor(
    private val sharedPreferencesDataSource: SharedPrefsSdkConfigurationRepository,
    private val exceptionHandler: ExceptionHandler
) : SdkConfigurationsRepository {

    override fun applySdkConfigurations(configurations: SdkConfigurations): Boolean {
        return try {
            sharedPreferencesDataSource.saveCurrent(configurations)
            true
        } catch (e: Exception) {
            exceptionHandler.handleException(e)
            Log.e("SdkConfigurationsRepo", "Error when trying to save current configurations", e)
            false
        }
    }

    override fun getSdkConfigurations(): SdkConfigurations {
        return sharedPreferencesDataSource.getCurrent() ?: SdkConfigurations.default
    }

    /**
     * Builds on getSdkConfigurations, so with nothing stored it saves the defaults with restart
     * cleared; a failed save is only reported inside applySdkConfigurations.
     */
    override fun resetRestart() {
        // Only the last feature setting is cleared; all others are kept
        with(getSdkConfigurations()) { applySdkConfigurations(this.copy(features = features.copy(restart = null))) }
    }

    /**
     * Restores the defaults by deleting the stored entry, after which getSdkConfigurations returns
     * SdkConfigurations.default.
     */
    override fun resetToDefaultSdkConfigurations(): Boolean {
        return try {
            sharedPreferencesDataSource.deleteCurrent()
            true
        } catch (e: Exception) {
            exceptionHandler.handleException(e)
            Log.e("SdkConfigurationsRepo", "Error when trying to restore configurations", e)
            false
        }
    }
}
