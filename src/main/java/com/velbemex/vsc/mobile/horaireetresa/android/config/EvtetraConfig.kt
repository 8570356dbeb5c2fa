/*
 * Gives the metrics reporter its settings. Version and correlation id come from Environment, the
 * URL and keys come from string resources through the application context, and the sampling rate
 * comes from the debug flag.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.config

import com.velbemex.vsc.mobile.horaireetresa.android.HRA
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment
import com.velbemex.vsc.mobile.horaireetresa.android.bean.VscUniqueVisitorId
import app.ui.dimens.Logger2

class EvtetraConfig : com.velbemex.core.metrics.evtetra.EvtetraConfig {
    override val appVersion: String?
        get() = Environment.get().versionName

    override val backendUrl: String
        get() = HRA.getContext().getString(R.string.config__evtetra_reporting_url)

    override val samplingRate: Int
        get() = if (Logger2.isDebugEnabled()) 2 else 4

    override val correlationId2: String?
        get() = Environment.get().correlationId

    override val reportingKey: String
        get() = VscUniqueVisitorId.getUUID() ?: ""

    override val serviceName: String
        get() = HRA.getContext().getString(R.string.config__evtetra_api_key)
}
