/*
 * Base screen for web content: it defines the intent extra keys shared with the fragments,
 * finishes with RESULT_OK and the callback URL as intent data when returnCallbackUrl is called,
 * and turns on WebView remote debugging in debuggable builds. The toolbar takes its title from
 * Intent.EXTRA_TITLE and sends the navigation arrow to onBackArrowPressed, which subclasses
 * override and which does nothing here.
 */
package com.velbemex.core.ui.webview

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.webkit.WebView
import app.hra.base.BaseHraActivity
import com.velbemex.core.ui.toolbar.ToolbarType

open class BaseWebViewActivity : BaseHraActivity(), WebViewCallback {

    companion object {
        const val URL_KEY = "url"
        const val CALLBACK_URL_KEY = "callback-url"
        const val ADDITIONAL_INTENT_KEY = "ADDITIONAL_INTENT"


        /**
         * WebViewActivity copies these extras into the fragment arguments under the same names.
         */
        const val TOKEN_REQUIRED_KEY = "TOKEN_REQUIRED_KEY"
        const val USER_CONNECTED = "USER_CONNECTED"
        const val USER_TOKEN = "USER_TOKEN"

    }

    /**
     * Called from the web client when a loaded URL starts with the callback URL; the caller gets
     * the full URL back through Intent.getData.
     */
    override fun returnCallbackUrl(callbackUrl: String) {
        val data = Intent()
        data.data = Uri.parse(callbackUrl)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bitmask test that is nonzero only for debuggable builds, so release builds keep remote
        // inspection of WebView content off.
        if (0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }

    override fun initToolbarManager() {
        super.initToolbarManager()
        val extras = intent.extras
        if (extras != null) {
            toolbarManager.setTitleText(extras.getString(Intent.EXTRA_TITLE))
        }
        toolbarManager.setNavigationClickListener(FunctionClickListener(::onBackArrowPressed))
    }

    protected open fun onBackArrowPressed(v: View) {
        // to override
    }

    override fun getToolbarStyle(): ToolbarType = ToolbarType.WEBVIEW

    /**
     * Returning true shows the menu without adding any items to it.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // do nothing
        return true
    }
}
