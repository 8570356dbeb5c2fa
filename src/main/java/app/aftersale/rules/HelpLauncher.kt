/*
 * Opens help pages either in a browser custom tab or, when no installed browser offers the custom
 * tabs service, in the app's web view activity. showHelpPage is the hub: it may prefix the URL
 * with an authenticated help base, asks findCustomTabPackage for a browser package, and then
 * either starts a web view intent carrying the user token or calls launchCustomTab.
 * launchCustomTab adds a help menu item and, for authenticated pages of a connected user, passes
 * the token as extra request headers. Session data comes from three suppliers set by configure;
 * until it runs they give no token, a connected user and the fr_FR localization. The suppliers are
 * invoked at launch time, not when configured.
 */
package app.aftersale.rules

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import android.text.TextUtils
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import app.navigation.intents.WebViewIntents
import app.ui.dimens.Logger2 as Logger
import app.mobile.feature.aftersale.R
import app.aftersale.rules.HelpUrlBuilder.HelpContext
import com.velbemex.core.model.Localization
import com.velbemex.core.ui.webview.WebViewActivity

/**
 * Opens a help URL in a Chrome custom tab when a browser supports it, otherwise in a web view.
 * For authenticated help pages the user token is passed as a bundle (EXTRA_HEADERS) to the custom tab.
 */
object HelpLauncher {

    private var cachedBrowserPackage: String? = null

    @JvmStatic
    fun configure(config: SessionProvider) {
        localizationSupplier = config.localization
        connectedSupplier = config.isConnected
        tokenSupplier = config.token
    }

    /**
     * Public getter with private setter: other code can read the configured localization, but only
     * configure can replace it.
     */
    var localizationSupplier: () -> Localization = LocalizationDefault
        private set
    private var connectedSupplier: () -> Boolean = IsConnectedDefault
    private var tokenSupplier: () -> String? = TokenDefault

    @JvmStatic
    fun openHelp(
        activity: Activity,
        url: String?
    ) {
        // Plain entry point that never authenticates the URL.
        showHelpPage(activity, url, false, true)
    }

    @JvmStatic
    fun openHelpPage(
        activity: Activity,
        url: String?,
        authenticateUrl: Boolean
    ) {
        // Same as openHelp, but the caller decides whether the authenticated help base is used.
        showHelpPage(activity, url, authenticateUrl, true)
    }

    @JvmStatic
    fun showHelpPage(
        activity: Activity,
        url: String?,
        authenticateUrl: Boolean,
        useCustomTabs: Boolean
    ) {

        var fullUrl = url

        // The base is prepended only when both flags are set, and the build's logging mode picks
        // which resource to use. For example, with debug logging on and url "faq", the result is
        // the debug help_auth_url resource followed by "faq"; otherwise the URL stays as given.
        if (authenticateUrl && useCustomTabs) {
            fullUrl = if (Logger.isDebugEnabled()) {
                activity.getString(R.string.help_auth_url_debug) + url
            } else {
                activity.getString(R.string.help_auth_url) + url
            }
        }

        val uri = Uri.parse(fullUrl)
        // Whether a custom tab or the web view is used depends only on whether a supporting
        // browser package is found.
        val customTabPackage = findCustomTabPackage(activity)

        if (customTabPackage == null) {
            if (Logger.isDebugEnabled()) Toast.makeText(
                activity,
                "[DEV_MODE] Launching webview for URL: $url",
                Toast.LENGTH_LONG
            ).show()
            // Web view path: the connection state goes to the intent factory, and the token,
            // possibly null, is added as the USER_TOKEN extra. The Toast above appears only when
            // debug logging is on.
            activity.startActivity(
                WebViewIntents.createWebViewIntent(
                    activity,
                    url,
                    authenticateUrl,
                    connectedSupplier()
                ).putExtra("USER_TOKEN", tokenSupplier())
            )
            return
        }

        if (Logger.isDebugEnabled()) Toast.makeText(
            activity,
            "[DEV_MODE] Launching CustomTab for URL: $url",
            Toast.LENGTH_LONG
        ).show()
        launchCustomTab(activity, uri, authenticateUrl)
    }

    @Suppress("DEPRECATION")
    private fun findCustomTabPackage(context: Context): String? {
        if (cachedBrowserPackage != null) return cachedBrowserPackage
        val packageManager = context.packageManager
        val url = "http://www.example.com"
        val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val defaultViewHandlerInfo = packageManager.resolveActivity(activityIntent, 0)
        var defaultViewHandlerPackageName: String? = null
        if (null != defaultViewHandlerInfo) {
            // activityInfo may be null, which leaves the default handler unknown so the
            // default-browser branch cannot match.
            defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo?.packageName
        }
        val packagesSupportingCustomTabs: MutableList<String?> = ArrayList<String?>()
        val resolvedActivityList = packageManager.queryIntentActivities(activityIntent, 0)
        for (info in resolvedActivityList) {
            val serviceIntent = Intent()
            // Service action of the custom tabs protocol; a package that resolves it can host a
            // custom tab.
            serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
            serviceIntent.setPackage(info?.activityInfo?.packageName)
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info?.activityInfo?.packageName)
            }
        }
        var packageNameToUse: String? = null
        if (packagesSupportingCustomTabs.isEmpty()) {
            packageNameToUse = null
        } else if (packagesSupportingCustomTabs.size == 1) {
            packageNameToUse = packagesSupportingCustomTabs[0]
        } else if (!TextUtils.isEmpty(defaultViewHandlerPackageName) && !hasSpecializedHandlers(context, activityIntent) && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)
        ) {
            packageNameToUse = defaultViewHandlerPackageName
        }
        // Best choice is Chrome
        else if (packagesSupportingCustomTabs.contains("com.android.chrome")) {
            packageNameToUse = "com.android.chrome"
        }
        // Second choice is Chrome Beta
        else if (packagesSupportingCustomTabs.contains("com.chrome.beta")) {
            packageNameToUse = "com.chrome.beta"
        }
        // Third choice is Chrome Dev
        else if (packagesSupportingCustomTabs.contains("com.chrome.dev")) {
            packageNameToUse = "com.chrome.dev"
        }
        // Fourth choice
        else if (packagesSupportingCustomTabs.contains("com.google.android.apps.chrome")) {
            packageNameToUse = "com.google.android.apps.chrome"
        }
        return packageNameToUse
    }

    private fun hasSpecializedHandlers(context: Context, intent: Intent): Boolean {
        // Looks for a handler whose resolved filter names at least one data authority and at least
        // one data path, which marks an app that claims specific links rather than a generic
        // browser. GET_RESOLVED_FILTER is needed for resolveInfo.filter to be filled in.
        try {
            val handlers = context.packageManager.queryIntentActivities(
                intent,
                PackageManager.GET_RESOLVED_FILTER
            )
            if (handlers.isEmpty()) {
                return false
            }
            for (resolveInfo in handlers) {
                val filter = resolveInfo.filter ?: continue
                if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) {
                    continue
                }
                if (resolveInfo.activityInfo == null) {
                    continue
                }
                return true
            }
        } catch (e: RuntimeException) {
            Logger.logErrorWithThrowable("Runtime exception while getting specialized handlers", e)
        }

        return false
    }

    private fun launchCustomTab(activity: Activity, uri: Uri, authenticateUrl: Boolean) {
        // Builds the tab with the primary colour and a Help menu entry. Its pending intent opens
        // the default help context in the web view, using the current connection state and
        // localization.
        val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
        // Toolbar related
        val helpLabel = activity.getString(R.string.common_help)
        builder.setToolbarColor(ContextCompat.getColor(activity, R.color.color_primary))
        builder.addMenuItem(
            helpLabel,
            createHelpPendingIntent(
                activity,
                authenticateUrl,
                connectedSupplier(),
                localizationSupplier()
            )
        )

        val customTabsIntent: CustomTabsIntent = builder.build()
        // Additional tokens for auth url
        if (authenticateUrl && connectedSupplier()) {
            customTabsIntent.intent.putExtra(
                Browser.EXTRA_HEADERS,
                createTokenBundle(tokenSupplier())
            )
            if (Logger.isDebugEnabled()) Toast.makeText(
                activity,
                "[DEV_MODE] CustomTab launched with token",
                Toast.LENGTH_LONG
            ).show()
        }
        customTabsIntent.launchUrl(activity, uri)
    }

    fun startWebView(
        activity: Activity,
        additionalIntent: Intent? = null,
        url: String,
        callback: String? = null,
        tokenRequired: Boolean = false,
        zoomControl: Boolean = false
    ): Intent {
        // Builds an explicit intent for WebViewActivity with the URL, callback, token and
        // connection extras plus an optional nested intent. It starts the intent at once and
        // returns that same intent.
        val intent: Intent = Intent(activity, WebViewActivity::class.java).apply {
            putExtra("url", url)
            putExtra("callback-url", callback)
            putExtra("TOKEN_REQUIRED_KEY", tokenRequired)
            putExtra("USER_TOKEN", tokenSupplier())
            putExtra("USER_CONNECTED", connectedSupplier())
            putExtra("USER_AGENT", zoomControl)
            putExtra("ADDITIONAL_INTENT", additionalIntent)
        }
        activity.startActivity(intent)
        return intent
    }

    private fun createHelpPendingIntent(
        activity: Activity,
        authenticateUrl: Boolean,
        isConnected: Boolean,
        localization: Localization
    ): PendingIntent {
        // Uses request code 0 with FLAG_IMMUTABLE, so the system cannot alter the intent's extras;
        // recent Android versions require a mutability flag on every PendingIntent.
        return PendingIntent.getActivity(
            activity,
            0,
            WebViewIntents.createWebViewIntent(
                activity,
                HelpUrlBuilder.buildHelpUrl(
                    activity,
                    HelpContext.DEFAULT,
                    localization
                ),
                authenticateUrl,
                isConnected
            ),
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    fun createTokenBundle(token: String?): Bundle {
        // Wraps the token under the userId-token key; a null token is stored as null rather than
        // left out.
        return Bundle().apply {
            putString("userId-token", token)
        }
    }

    /**
     * Default supplier used before configure runs.
     */
    private object TokenDefault : () -> String? {
        override fun invoke(): String? = null
    }

    private object IsConnectedDefault : () -> Boolean {
        override fun invoke(): Boolean = true
    }

    private object LocalizationDefault : () -> Localization {
        override fun invoke(): Localization = Localization.fr_FR
    }

}
