/*
 * Hosts a UrlWebViewFragment built from the launch intent's extras and decides what leaving the
 * page does. The hardware back key first walks the WebView history; when none is left, and always
 * for the toolbar arrow, an optional additional intent is started with FLAG_ACTIVITY_CLEAR_TOP and
 * this screen finishes. Without that intent, the usual back handling runs.
 */
package com.velbemex.core.ui.webview

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Activity displaying a URL in a [UrlWebViewFragment].
 */
class WebViewActivity : BaseWebViewActivity() {

    /**
     * Read from the extras in onCreate; when set, it replaces normal back navigation.
     */
    private var additionalIntent: Intent? = null

    /**
     * CLEAR_TOP removes the activities above an existing instance of the target in the task, and
     * finish closes this screen as well.
     */
    private fun startWithClearTop(intent: Intent){
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras

        //get param of intent to load on webview fragments

        val url = extras?.getString(BaseWebViewActivity.URL_KEY)
        val callbackUrl = extras?.getString(BaseWebViewActivity.CALLBACK_URL_KEY)
        // Missing extras or keys give false for the flags and null for the strings.
        val tokenRequired = extras?.getBoolean(BaseWebViewActivity.TOKEN_REQUIRED_KEY) ?: false
        val userConnected = extras?.getBoolean(BaseWebViewActivity.USER_CONNECTED) ?: false
        val userToken = extras?.getString(BaseWebViewActivity.USER_TOKEN)
        additionalIntent = extras?.getParcelable(ADDITIONAL_INTENT_KEY)

        // After recreation the fragment manager already holds the fragment, so a new one is added
        // only on first creation and the saved WebView state survives.
        if (getFragment<Fragment?>() == null) {
            setFragment(UrlWebViewFragment.newInstance(url, callbackUrl, tokenRequired, userConnected, userToken))
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val fragment = getFragment<UrlWebViewFragment?>()

        // Other keys, or a missing fragment, go straight to the default handling.
        if (fragment != null && keyCode == KeyEvent.KEYCODE_BACK) {
            // handleBackPress steps back in the WebView and returns true, or clears its data and
            // returns false when no history is left.
            if (!fragment.handleBackPress()) {
                // the webview has no history left: relaunch the additional intent, if any
                additionalIntent?.let { intent ->
                    this.startWithClearTop(intent)
                }
            }
            else{
                return true
            }
        }

        // Also reached after startWithClearTop, so the default key handling still runs on the
        // finishing activity.
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Same additional-intent rule as the back key, but without walking the WebView history.
     */
    override fun onBackArrowPressed(view: View) {
        if (additionalIntent != null) {
            startWithClearTop(additionalIntent!!)
        } else {
            super.onBackPressed()
        }
    }

}
