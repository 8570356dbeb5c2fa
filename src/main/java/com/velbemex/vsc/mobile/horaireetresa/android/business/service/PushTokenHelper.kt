/*
 * Reads the stored push registration token and decides whether push can be received. That requires
 * an internet connection and a non-blank token.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service

import app.ui.dimens.Logger2
import com.velbemex.vsc.mobile.horaireetresa.android.HRA
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import app.ui.dimens.NetworkUtils

object PushTokenHelper {

    fun getFcmToken(): String {
        val token = AppPreferences2.getRegistrationId().orEmpty()
        // the token itself is not written to the logs
        Logger2.logInfo("FCM token : " + if (token.isNullOrEmpty()) "none" else "<hidden>")
        return token
    }

    fun canReceivePush(): Boolean {
        val context = HRA.getContext()
        // A whitespace-only token counts as absent here, even though getFcmToken logs it as
        // "<hidden>".
        return NetworkUtils.isInternetConnected(context) && !getFcmToken().isBlank()
    }
}
