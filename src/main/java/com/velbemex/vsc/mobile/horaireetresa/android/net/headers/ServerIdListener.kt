package com.velbemex.vsc.mobile.horaireetresa.android.net.headers

import com.velbemex.resaclient.HeaderListeners
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment
import app.ui.dimens.Logger2 as Logger

/**
 * Header callback that records the server id cookie on the shared Environment. When none of the
 * keys is found in the cookie lines, the stored value is left untouched.
 */
class ServerIdListener : HeaderListeners.HeaderListener {

    override fun onHeader(headers: Map<String, List<String>>) {
        val serverId: String? = CookieParser.findCookieValue(headers, serverIdKeys)
        if (serverId != null) {
            Environment.get().serverId = serverId
            Logger.logDebug("ServerId=" + Environment.get().serverId)
        }
    }

    companion object {
        /**
         * The order sets the preference: VMO_city is searched across all cookie lines before
         * VME_city, so VMO_city wins when both are present.
         */
        private val serverIdKeys: List<String> = listOf("VMO_city","VME_city")
    }
}
