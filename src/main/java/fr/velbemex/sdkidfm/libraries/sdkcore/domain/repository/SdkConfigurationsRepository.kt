/*
 * Declares how SDK configurations are read, applied and reset to defaults; apply and reset report
 * their outcome as a Boolean, and resetRestart returns nothing.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.SdkConfigurations

interface SdkConfigurationsRepository {
    fun getSdkConfigurations(): SdkConfigurations
    fun applySdkConfigurations(configurations: SdkConfigurations): Boolean
    fun resetToDefaultSdkConfigurations(): Boolean
    fun resetRestart()
}
