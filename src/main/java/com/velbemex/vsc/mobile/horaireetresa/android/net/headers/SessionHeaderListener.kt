/*
 * Header callback that refreshes two session values on the shared Environment from each response.
 * One is the JSESSIONID cookie and the other is the x-vsc-instance-id-response header. Each value
 * is overwritten only when it is found, so a response lacking one keeps the earlier value.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.net.headers

import com.velbemex.resaclient.HeaderListeners
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment
import app.ui.dimens.Logger2 as Logger

class SessionHeaderListener : HeaderListeners.HeaderListener {

    private fun updateInstance(headers: Map<String, List<String>>) {
        // This is a plain map lookup, so the header name must match this exact key and casing.
        val instances = headers["x-vsc-instance-id-response"]

        if (instances != null) {
            // Only the first value is stored when the header carries several.
            Environment.get().instance = instances.get(0)
            Logger.logDebug("VMO Instance=" + Environment.get().instance)
        }
    }

    private fun updateSessionId(headers: Map<String, List<String>>) {
        val newSessionId = CookieParser.findCookieValue(headers, listOf("JSESSIONID"))
        if (newSessionId != null) {
            Environment.get().sessionId = newSessionId
            Logger.logDebug("VMO JSESSIONID=" + Environment.get().sessionId)
        }
    }

    override fun onHeader(headers: Map<String, List<String>>) {
        updateSessionId(headers)
        updateInstance(headers)
    }
}
