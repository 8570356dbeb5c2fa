package com.velbemex.vsc.mobile.horaireetresa.android.config

import app.batch.api.ConfigSource
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig

class AdjustConfig : ConfigSource {

    // When this is false, the token and user id are still readable but the feature is off.
    override val isEnabled: Boolean
        get() = AppConfig.isAdjustEnabled()

    // The app token.
    override val name: String
        get() = AppConfig.getStringResource(R.string.config__adjust_app_token)

    // Read from preferences on each call, so it reflects the currently stored user.
    override val id: String
        get() = AppPreferences2.getWebId().orEmpty()
}
