package com.velbemex.vsc.mobile.horaireetresa.android.callbacks

/**
 * Single-method callback; each message arrives as a plain string.
 */
interface MessageListener {

    fun onMessage(message: String)
}
