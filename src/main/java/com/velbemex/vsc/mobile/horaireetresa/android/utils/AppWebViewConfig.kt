/*
 * Supplies the shared web view settings from app-wide helpers, with the locale and SSL settings
 * given as lambdas that read LocaleHelper and AppConfig each time they are invoked.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils

import com.velbemex.core.ui.webview.WebViewConfig
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorHandler
import app.ui.text.ContextCallback
import app.error.model.Listener as ErrorDisplayer

class AppWebViewConfig : WebViewConfig {
    override val localizationUtils: () -> ContextCallback
        get() = { LocaleHelper }

    override val ignoreSslErrors: () -> Boolean
        get() = { AppConfig.isBadSslCertificatesAllowed() }

    /**
     * A new ErrorHandler is built on every read of this property.
     */
    override val errorMessageDisplayHandler: ErrorDisplayer
        get() = ErrorHandler()

    override val baseUrl: String
        get() = "ERR_NETWORK"
}
