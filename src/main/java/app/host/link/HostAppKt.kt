/*
 * Two Context extensions: one classifies the running app by package-name prefix into a HostApp
 * value, and the other opens a URL in a Custom Tab with custom animations and toolbar color,
 * showing a toast if that throws.
 */
package app.host.link

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import app.R

/** Detects which host app embeds this module, from the running package name. */
fun Context.hostApp(): HostApp {
    val pkg = this.packageName
    // Prefixes are tried in order and the first match wins; any other package gives UNKNOWN.
    return when {
        pkg.startsWith("com.quavinia.fusion") -> HostApp.APM
        pkg.startsWith("sncf.oui.bot.androidbotdemo.apm") -> HostApp.APM
        pkg.startsWith("com.velbemex.vsc.mobile.horaireetresa.android") -> HostApp.OUI
        pkg.startsWith("sncf.oui.bot.androidbotdemo.oui") -> HostApp.OUI
        else -> HostApp.UNKNOWN
    }
}

/** Opens [url] in a Custom Tab; shows a toast when that fails. */
fun Context.launchWebView(url: String) {
    try {
        val intent = CustomTabsIntent.Builder().apply {
            setStartAnimations(this@launchWebView, R.anim.open_enter, R.anim.open_exit)
            setExitAnimations(this@launchWebView, R.anim.close_enter, R.anim.close_exit)
            setToolbarColor(ContextCompat.getColor(this@launchWebView, R.color.color_toolbar))
        }.build()
        intent.launchUrl(this, Uri.parse(url))
    } catch (e: Exception) {
        // Any exception from building or launching the tab ends here, so the caller only sees this
        // toast.
        Toast.makeText(this, getString(R.string.no_browser_message), Toast.LENGTH_SHORT).show()
    }
}
