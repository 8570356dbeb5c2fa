/*
 * Values an app passes once to WebViewConfigHolder.configure; the web fragments then read them
 * from the holder.
 */
package com.velbemex.core.ui.webview

import app.error.model.Listener as ErrorDisplayer
import app.ui.text.ContextCallback

interface WebViewConfig {
    val baseUrl: String
    val localizationUtils: () -> ContextCallback
    val errorMessageDisplayHandler: ErrorDisplayer
    val ignoreSslErrors: () -> Boolean
}
