/*
 * Rebuilds a User from stored account values, and returns null when no civility string is stored.
 * Plain text fields default to empty strings and the newsletter flag defaults to false. Nested
 * parts such as profile, address, web account and travel preferences come from the
 * AccountUserSharedPrefs parsers. The birthday is stored as epoch milliseconds.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User
import java.util.Date

internal object UserReader : (SharedPreferences) -> User? {

    override fun invoke(prefs: SharedPreferences): User? {
        // Only the presence of the civility string is checked here; parseCivility interprets its
        // value later.
        return if (prefs.getString("myAccountUserCivility", null)

                != null) {

            // 0 stands for no birthday, so a missing key and a stored 0 both give null. For
            // example, 86400000 gives a Date one day after the epoch.
            val birthdayMillis = prefs.getLong("myAccountUserBirthday", 0)

            User().apply {
                firstName = prefs.getString("myAccountUserFirstName", "") as String
                lastName = prefs.getString("myAccountUserLastName", "") as String
                phoneNumber = prefs.getString("myAccountUserPhoneNumber", "") as String
                email = prefs.getString("myAccountUserEmail", "") as String
                // This is the same key that AuthenticationModeEditor writes.
                authMode = prefs.getString("myAccountAuthenticationMode", "") as String
                businessCode = prefs.getString("PREF_KEY_BUSINESS_CODE", "") as String
                subscribeToNewsletter = prefs.getBoolean("PREF_KEY_NEWSLETTER", false)

                civility = AccountUserSharedPrefs.parseCivility(prefs)
                profile = AccountUserSharedPrefs.parseProfile(prefs)
                kisProfile = AccountUserSharedPrefs.parseKisProfile(prefs)
                deliveryAddress = AccountUserSharedPrefs.parseDeliveryAddress(prefs)
                webAccount = AccountUserSharedPrefs.parseWebAccount(prefs)
                travelPreferences = AccountUserSharedPrefs.parseTravelPreferences(prefs)
                setForBusiness(AccountUserSharedPrefs.parseForBusiness(prefs))
                corporateManagerId = AccountUserSharedPrefs.parseCorporateManagerId(prefs)
                connectInformation = AccountUserSharedPrefs.getConnectUrl(prefs)

                birthday = if (0L != birthdayMillis) Date(birthdayMillis) else null
            }
        } else {
            null
        }
    }
}
