/*
 * Process-wide store of the WebViewConfig values; configure is the only writer because every
 * setter is private.
 */
package com.velbemex.core.ui.webview

import app.error.model.Listener as ErrorDisplayer
import app.ui.text.ContextCallback

object WebViewConfigHolder {


    var baseUrl: String = ""
        private set

    /**
     * Reading this or errorMessageDisplayHandler before configure throws
     * UninitializedPropertyAccessException, so configure must run before any web page reports an
     * error or uses localization.
     */
    lateinit var localizationUtils: () -> ContextCallback
        private set
    lateinit var errorMessageDisplayHandler: ErrorDisplayer
        private set

    /**
     * Returns false until configure replaces it.
     */
    var ignoreSslErrors: () -> Boolean = { false }
        private set


    @JvmStatic
    fun configure(abstractConfig: WebViewConfig) {
        baseUrl = abstractConfig.baseUrl
        localizationUtils = abstractConfig.localizationUtils
        errorMessageDisplayHandler = abstractConfig.errorMessageDisplayHandler
        ignoreSslErrors = abstractConfig.ignoreSslErrors
    }
}
