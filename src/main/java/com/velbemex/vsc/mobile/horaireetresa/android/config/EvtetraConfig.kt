package com.velbemex.vsc.mobile.horaireetresa.android.config

import com.velbemex.vsc.mobile.horaireetresa.android.HRA
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment
import com.velbemex.vsc.mobile.horaireetresa.android.bean.VscUniqueVisitorId
import app.ui.dimens.Logger2

class EvtetraConfig : com.velbemex.core.metrics.evtetra.EvtetraConfig {
    override fun getAppVersion(): String? {
        return Environment.get().versionName
    }

    override fun getBackendUrl(): String {
        // Read from string resources on each call, so it follows the current resource
        // configuration.
        return HRA.getContext().getString(R.string.config__evtetra_reporting_url)
    }

    override fun getSamplingRate(): Int {
        // The rate is 2 when debug logging is enabled and 4 otherwise.
        return if (Logger2.isDebugEnabled) 2 else 4
    }

    override fun getCorrelationId2(): String? {
        return Environment.get().correlationId
    }

    override fun getReportingKey(): String? {
        return VscUniqueVisitorId.getUUID()
    }

    override fun getServiceName(): String {
        return HRA.getContext().getString(R.string.config__evtetra_api_key)
    }
}
