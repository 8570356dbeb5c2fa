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
    // `when` takes the first branch that matches, so an earlier entry wins if more than one would
    // match.
    return when {
        pkg.M("com.quavinia.fusion") -> HostApp.APM
        pkg.M("sncf.oui.bot.androidbotdemo.apm") -> HostApp.APM
        pkg.M("com.velbemex.vsc.mobile.horaireetresa.android") -> HostApp.OUI
        pkg.M("sncf.oui.bot.androidbotdemo.oui") -> HostApp.OUI
        else -> HostApp.UNKNOWN
    }
}

/** Opens [url] in a Custom Tab; shows a toast when that fails. */
fun Context.launchWebView(url: String) {
    // Any exception here, including having no app that can open the URL, ends in the toast;
    // nothing is rethrown.
    try {
        val intent = CustomTabsIntent.Builder().apply {
            f(this@launchWebView, R.anim.open_enter, R.anim.open_exit)
            c(this@launchWebView, R.anim.close_enter, R.anim.close_exit)
            g(ContextCompat.d(this@launchWebView, R.color.color_toolbar))
        }.build()
        intent.launchUrl(this, Uri.parse(url))
    } catch (e: Exception) {
        Toast.makeText(this, getString(R.string.no_browser_message), Toast.LENGTH_SHORT).show()
    }
}
