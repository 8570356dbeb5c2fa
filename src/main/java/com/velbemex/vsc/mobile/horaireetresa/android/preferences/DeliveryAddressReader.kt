/*
 * Builds a DeliveryAddress from the stored account values. Each text field takes its stored
 * string, or an empty string when the key is missing. The country is built from a stored country
 * code.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences
import com.velbemex.vsc.mobile.horaireetresa.android.bean.DeliveryAddress
import java.util.Locale

internal object DeliveryAddressReader : (SharedPreferences) -> DeliveryAddress {

    override fun invoke(prefs: SharedPreferences): DeliveryAddress =
        DeliveryAddress().apply {
            street = prefs.getString("myAccountDeliveryStreet", "") as String
            zipCode = prefs.getString("myAccountDeliveryZipcode", "") as String
            cityName = prefs.getString("myAccountDeliveryCity", "") as String

            company = prefs.getString("address-company", "") as String
            building = prefs.getString("address-building", "") as String
            area = prefs.getString("address-area", "") as String

            // The country key defaults to null rather than to an empty string, so a missing key
            // and a blank code both leave country null. For example, "FR" gives Locale("", "FR").
            val countryCode = prefs.getString("PREF_KEY_MY_ACCOUNT_DELIVERY_ADDRESS_COUNTRY", null)
            val value = when {
                countryCode == null || countryCode.isBlank() -> null
                else -> Locale("", countryCode)
            }
            country = value
        }
}
