/*
 * Header callback that looks for the correlation id cookie in a response's Set-Cookie or
 * Set-Cookie2 headers and stores it on the shared Environment singleton. When the cookie is
 * absent, the previous value is kept.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.net.headers

import com.velbemex.resaclient.HeaderListeners
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment
import app.ui.dimens.Logger2 as Logger

class CorrelationIdListener : HeaderListeners.HeaderListener {

    override fun onHeader(headers: Map<String, List<String>>) {
        val correlationId: String? = CookieParser.findCookieValue(headers, listOf("x-vsc-correlation-id"))
        if (correlationId != null) {
            Environment.get().correlationId = (correlationId)
            Logger.logDebug("CorrelationId=" + Environment.get().correlationId)
        }
    }

}
