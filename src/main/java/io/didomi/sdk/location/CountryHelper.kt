/*
 * Determines the user's country code once, at construction, and answers whether it is in the SDK's
 * GDPR country list. When GDPR applies globally, no lookup is made and the code stays null.
 * Otherwise the device's last known address is tried first, and the locations API is queried only
 * if that gives no country. The API response reaches code through the listener, so code is set
 * from that path only once the listener is called.
 */
package io.didomi.sdk.location

import io.didomi.sdk.Log
import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.remote.ConnectivityHelper
import io.didomi.sdk.remote.HttpRequestHelper
import io.didomi.sdk.remote.HttpResponseJSONListener

import javax.inject.Inject
import javax.inject.Singleton

import org.json.JSONException
import org.json.JSONObject

@Singleton
internal class CountryHelper @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val connectivityHelper: ConnectivityHelper,
    private val httpRequestHelper: HttpRequestHelper,
    private val locationHelper: LocationHelper
) {
    var code: String? = null
        private set

    private val listener = object : HttpResponseJSONListener {
        override fun onSuccess(jsonObject: JSONObject) {
            if (jsonObject.has("country_code") && !jsonObject.isNull("country_code")) try {
                jsonObject.getString("country_code").let {
                    // Only two-letter values are stored; a value of any other length leaves the
                    // previous code untouched.
                    if (it.length == 2) {
                        code = it
                    }
                }
            } catch (e: JSONException) {
                Log.e("Unable to get the country code from API response", e)
                code = null
            }
        }

        override fun onFailure(jsonObject: JSONObject) {
            code = null
        }
    }

    init {
        if (configurationRepository.appConfiguration.app.gdprAppliesGlobally) {
            code = null
        } else {
            code = getCountryFromLocation()

            if (code == null) {
                requestCountryFromApi()
            }
        }
    }

    private fun requestCountryFromApi() {
        if (!connectivityHelper.isConnected) {
            Log.i("No connection to API server.")
            return
        }
        httpRequestHelper.doGetCall("https://api.example/locations/current", listener)
    }

    private fun getCountryFromLocation(): String? {
        return locationHelper.getLastKnownAddress()?.countryCode
    }

    /**
     * With a null code, this asks the list whether it contains null.
     */
    fun isGDPRCountry() = configurationRepository.sdkConfiguration.gdprCountryCodes.contains(code)
}
