package com.velbemex.core.ui.webview

/**
 * Callback for Webview return
 */
interface WebViewCallback {
    fun returnCallbackUrl(callbackUrl: String)
}
