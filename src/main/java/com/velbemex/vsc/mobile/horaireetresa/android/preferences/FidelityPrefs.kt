/*
 * Keeps a user's fidelity card number, password, QR code, dematerialization eligibility and QR
 * code update time in the MY_FIDELITY preferences file, converting them to and from Profile
 * objects. saveProfile writes all five keys, and loadProfile reads four of them into a new
 * Profile. updateQrCodeDate fills an existing Profile only when its card number matches the stored
 * one, so QR data saved for another card is not copied over. clearFidelity wipes the file and also
 * resets related state held elsewhere.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.Context
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount
import java.util.Date

object FidelityPrefs : SharedPrefsUtils() {

    private val prefsName = PrefsFile.MY_FIDELITY.fileName

    override fun getPreferencesName() = prefsName

    fun loadProfile(context: Context): Profile {
        val profile = Profile()
        read(context) {
            profile.fidelityProgramCardNumber = getString("fidelity-card-number", "") as String
            profile.fidelityProgramPassword = getString("fidelity-password", "") as String
            profile.fidelityProgramQRCode = getString("fidelity-qr-code", "") as String
            profile.fidelityProgramDematerializationEligible =
                getBoolean("fidelity-dematerialization-eligible", false)
        }
        // The QR code last-update date is not read here; only updateQrCodeDate restores it.
        return profile
    }

    fun saveProfile(context: Context, profile: Profile?): Profile? {
        // A null profile writes nothing and returns null; otherwise the same instance is returned.
        return profile?.apply {
            // A null date is stored as -1, the value updateQrCodeDate treats as no date; a date of
            // 1000 ms stores 1000.
            val qrCodeLastUpdate = profile.fidelityProgramQRCodeLastUpdate?.time ?: -1L
            write(context) {
                putString("fidelity-card-number", fidelityProgramCardNumber)
                putString("fidelity-password", fidelityProgramPassword)
                putString("fidelity-qr-code", fidelityProgramQRCode)
                putBoolean("fidelity-dematerialization-eligible", fidelityProgramDematerializationEligible)
                putLong("fidelity-qr-code-last-update", qrCodeLastUpdate)
            }
        }
    }

    fun clearFidelity(context: Context): Context {
        write(context) { clear() }
        AppPreferences2.setAutoRefresh(true)
        UserAccount(context).deleteFidelityCb2d()
        return context
    }

    fun updateQrCodeDate(context: Context, userProfile: Profile) {

        val currentCardNumber = read(context) { getString("fidelity-card-number", "") as String }
        var qrCodeLastUpdate = -1L

        // When the card numbers differ, the profile keeps its own values and date unchanged.
        if (userProfile.fidelityProgramCardNumber == currentCardNumber) {
            read(context) {
                userProfile.fidelityProgramPassword = getString("fidelity-password", "") as String
                userProfile.fidelityProgramQRCode = getString("fidelity-qr-code", "") as String
                userProfile.fidelityProgramDematerializationEligible =
                        getBoolean("fidelity-dematerialization-eligible", false)
                qrCodeLastUpdate = getLong("fidelity-qr-code-last-update", -1)
            }
            // -1 means no date was stored; the profile's last-update date is then the current time.
            if (-1L != qrCodeLastUpdate) {
                userProfile.fidelityProgramQRCodeLastUpdate = Date(qrCodeLastUpdate)
            } else {
                userProfile.fidelityProgramQRCodeLastUpdate = Date()
            }
        }
    }
}
