package com.velbemex.vsc.mobile.horaireetresa.android.config

import app.common.core.analytics.adjust.AdjustSettings
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig

class AdjustConfig : AdjustSettings {

    override fun isEnabled(): Boolean {
        // When this returns false, the token and user id are still readable but the feature is
        // off.
        return AppConfig.isAdjustEnabled()
    }

    override fun getAppToken(): String {
        return AppConfig.getStringResource(R.string.config__adjust_app_token)
    }

    override fun getUserId(): String {
        // Read from preferences on each call, so it reflects the currently stored user.
        return AppPreferences2.getUserId()
    }
}
