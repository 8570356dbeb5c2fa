package com.velbemex.vsc.mobile.horaireetresa.android.business.service

import app.ui.dimens.Logger2
import com.velbemex.vsc.mobile.horaireetresa.android.HRA
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ConnectivityChecker

object PushTokenHelper {

    fun getFcmToken(): String {
        val token = AppPreferences2.getAuthToken()
        // the token itself is not written to the logs
        Logger2.logInfo("FCM token : " + if (token.isNullOrEmpty()) "none" else "<hidden>")
        return token
    }

    /**
     * Push needs both network connectivity and a non-blank stored token. An empty token means push
     * cannot be received.
     */
    fun canReceivePush(): Boolean {
        val context = HRA.getContext()
        return ConnectivityChecker.isConnected(context) && !getFcmToken().isBlank()
    }
}
