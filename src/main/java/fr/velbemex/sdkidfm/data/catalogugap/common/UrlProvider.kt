/*
 * Resolves the SIS base URL from string resources, picking a variant by the target environment
 * read from the SDK configuration on each getBaseUrl call.
 */
package fr.velbemex.sdkidfm.data.catalogugap.common

import android.app.Application

import com.cysafen.sdk.ugap.common.entrypoint.Environment

import fr.velbemex.sdkidfm.data.R
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.SdkConfigurationsRepository

import javax.inject.Inject

class UrlProvider @Inject constructor(
    private val application: Application,
    private val configurationsRepository: SdkConfigurationsRepository
) {

    fun getBaseUrl() : String {
        return application.run {
            (try {
                // Environment.valueOf throws on a name with no matching constant, and the catch
                // below turns that into the default URL; a null target takes the else branch.
                when (configurationsRepository.getSdkConfigurations().features.targetEnv?.target?.let { Environment.valueOf(it) }) {
                    Environment.QA -> getString(R.string.sdkidfm_sis_base_url_qa)
                    Environment.QA2 -> getString(R.string.sdkidfm_sis_base_url_qa2)
                    Environment.QA3 -> getString(R.string.sdkidfm_sis_base_url_qa3)
                    else -> getString(R.string.sdkidfm_sis_base_url)
                }
            } catch (ex: Exception) {
                getString(R.string.sdkidfm_sis_base_url)
            })
        }

    }
}
