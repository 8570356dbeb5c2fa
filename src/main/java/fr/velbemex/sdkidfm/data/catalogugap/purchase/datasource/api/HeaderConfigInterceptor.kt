/*
 * Adds fixed and device-specific headers to every outgoing SIS request, then passes the rebuilt
 * request down the OkHttp chain. Static headers come from app string resources and the package
 * name. Inside a blocking coroutine, it then reads the technical info, the connection state, the
 * selected NFC feature and the active secure element type to add optional headers. A failed
 * technical-info lookup throws before the request is sent.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.api

import android.app.Application
import android.os.Build
import android.util.Log

import fr.velbemex.sdkidfm.data.R
import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.exception.RetrofitMissingReadPhonePermissionException
import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectManager
import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectSharedPreferences
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfoResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.TechnicalInfoRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Response

class HeaderConfigInterceptor @Inject constructor(
    private val application: Application,
    private val navigoConnectSharedPreferences: NavigoConnectSharedPreferences,
    private val navigoConnectManager: NavigoConnectManager,
    private val technicalInfoRepository: TechnicalInfoRepository,
    private val selectedFeatureRepository: NfcSelectedFeatureRepository,
    private val secureElementSupportTypeRepository: SecureElementSupportTypeRepository,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so a header already present on the incoming
        // request ends up duplicated. The application id is the package name with dots turned into
        // dashes: "a.b.c" becomes "a-b-c".
        val requestBuilder = chain
            .request()
            .newBuilder()
            .addHeader("Accept", "application/json")
            .addHeader("Content-Type", "application/json")
            .addHeader("X-IDFM-ApiKey", application.getString(R.string.sdkidfm_sis_header_api_key))
            .addHeader("Accept-Language", application.getString(R.string.sdkidfm_sis_header_lang))
            .addHeader("X-UGAP-ApplicationId", application.packageName.replace(".","-"))

        // intercept must return a Response synchronously, so runBlocking holds the OkHttp thread
        // while the suspending repositories run.
        runBlocking {
            when (val techinfo = technicalInfoRepository.getTechnicalInfo()) {
                is TechnicalInfoResult.Success -> techinfo.success.androidId?.let {
                    requestBuilder.addHeader("X-UGAP-RegistrationId", it)
                }
                is TechnicalInfoResult.Error -> {
                    Log.d("Intercept", "TechnicalInfoResult.Error " + techinfo.error)
                    // Throwing here means chain.proceed is never reached, so nothing is sent. A
                    // missing phone permission gets its own exception type so callers can tell it
                    // apart; every other error becomes a plain IOException carrying the error
                    // text.
                    when (techinfo.error) {
                        NfcError.MissingReadPhonePermission -> {
                            throw RetrofitMissingReadPhonePermissionException()
                        }
                        else -> {
                            throw IOException(techinfo.error.toString())
                        }
                    }
                }
            }

            // The identification header is added only when the manager reports a connection and a
            // stored access token exists.
            if (navigoConnectManager.isConnected(true)) {
                navigoConnectSharedPreferences.getUserConnectionStatus()?.accessToken?.let {
                    requestBuilder.addHeader("X-IDFM-Identification", it)
                }
            }

            // The when expression yields the target string or null, and null adds no header. For
            // example, Demat with HCE gives "HCE", Topup always gives "EXT" whatever the secure
            // element, and None or a Demat without an active support type gives nothing.
            when (selectedFeatureRepository.getSelectedFeature()) {
                NfcSelectedFeature.Demat -> {
                    when (secureElementSupportTypeRepository.getActiveSecureElementSupportType()) {
                        SecureElementSupportType.ESE -> "ESE"
                        SecureElementSupportType.HCE -> "HCE"
                        SecureElementSupportType.SIM -> "SIM"
                        null -> null
                    }
                }
                NfcSelectedFeature.Topup -> "EXT"
                NfcSelectedFeature.None -> null
            }?.let { requestBuilder.addHeader("X-IDFM-Target", it) }

            // These device headers are added on every request that gets past the technical-info
            // check.
            requestBuilder
                .addHeader("X-IDFM-DeviceName", Build.MODEL)
                .addHeader("X-IDFM-OsName", "Android")
                .addHeader("X-IDFM-OsVersion", Build.VERSION.RELEASE.toString())
        }

        return chain.proceed(requestBuilder.build())
    }

    companion object
}
