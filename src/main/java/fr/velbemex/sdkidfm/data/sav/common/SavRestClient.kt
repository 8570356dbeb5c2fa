/*
 * Builds the Retrofit instance for the SAV form endpoint, picking the base URL from the configured
 * target environment and attaching a freshly built OkHttp client. savService first reads the SDK
 * configurations and maps the target name to an Environment, then hands the URL and the client
 * from makeOkHttpClient to Retrofit with a scalars converter. Every call constructs a new Retrofit
 * and a new OkHttpClient; nothing is cached between calls.
 */
package fr.velbemex.sdkidfm.data.sav.common

import android.app.Application
import com.cysafen.sdk.ugap.common.entrypoint.Environment
import fr.velbemex.sdkidfm.data.R
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SavHttpResponseErrorInterceptor
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.SdkConfigurationsRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.isHttpLoggingEnabled
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

class SavRestClient @Inject constructor(
    private val application: Application,
    private val headerConfigInterceptor: HeaderConfigInterceptor,
    private val savHttpResponseErrorInterceptor: SavHttpResponseErrorInterceptor,
    private val configurationsRepository: SdkConfigurationsRepository,
) {

    fun savService(): Retrofit {

        // Falls back to the default base URL when no target environment is configured or it cannot be resolved
        val baseUrl = try {
            // A null target skips valueOf and lands in the else branch, while a name that is not
            // an Environment constant makes valueOf throw, which the catch turns into the default
            // URL.
            when (configurationsRepository.getSdkConfigurations().features.targetEnv?.target?.let { Environment.valueOf(it) }) {
                Environment.QA -> application.getString(R.string.sdkidfm_sav_base_url_qa)
                Environment.QA2 -> application.getString(R.string.sdkidfm_sav_base_url_qa2)
                Environment.QA3 -> application.getString(R.string.sdkidfm_sav_base_url_qa3)
                else -> application.getString(R.string.sdkidfm_sav_base_url)
            }
        } catch (e: Exception) {
            // Also covers any exception thrown by getSdkConfigurations itself.
            application.getString(R.string.sdkidfm_sav_base_url)
        }

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .client(makeOkHttpClient())
            .build()
    }

    /**
     * Application interceptors run in the order added, so the header interceptor runs first, then
     * the error interceptor, and the optional logger runs last. Each of the connect, read and
     * write phases is limited to 10 seconds.
     */
    private fun makeOkHttpClient(): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(headerConfigInterceptor)
            .addInterceptor(savHttpResponseErrorInterceptor)
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(10L, TimeUnit.SECONDS)
            .apply {
                // BODY level logs full request and response bodies, so it is only attached when
                // the application enables HTTP logging.
                if (application.isHttpLoggingEnabled()) {
                    addInterceptor(makeLoggingInterceptor())
                }
            }
            .build()

    private fun makeLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
}
