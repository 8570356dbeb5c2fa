package com.velbemex.vsc.mobile.horaireetresa.android.callbacks

/**
 * Single-method callback: the host opens the given url.
 */
interface MessageListener {

    fun openUrl(url: String)
}
