package app.navigation.intents

import android.content.Context
import android.content.Intent

object WebViewIntents {

    /**
     * Explicit [Intent] to the web view screen that loads the given url.
     *
     * @param context The Context in which to launch the Activity of that Intent.
     */
    @JvmStatic
    fun createWebViewIntent(context: Context,
                            url: String?,
                            tokenRequired: Boolean,
                            userConnected: Boolean) = Intent().apply {
        setClassName(context, "com.velbemex.core.ui.webview.WebViewActivity")
        // url may be null and is still stored under "url"; the two booleans are always put.
        putExtra("url", url)
        putExtra("TOKEN_REQUIRED_KEY", tokenRequired)
        putExtra("USER_CONNECTED", userConnected)
    }
}
