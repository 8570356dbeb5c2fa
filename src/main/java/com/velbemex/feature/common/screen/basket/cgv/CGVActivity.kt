/*
 * Hosts a CGVFragment built from the CGVViewData passed as an intent extra, and opens in a web
 * view any URL the fragment reports through CGVCallback. onExtrasAvailable must set cgvViewData
 * before onCreate calls addCgvFragment, or reading the lateinit property throws. A metrics
 * observer is tied to the activity lifecycle.
 */
package com.velbemex.feature.common.screen.basket.cgv

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.velbemex.core.metrics.events.cgv.CGVsMetricsObserver
import app.hra.base.BaseHraActivity
import app.aftersale.rules.HelpLauncher

class CGVActivity : BaseHraActivity(), CGVCallback {

    /*
    * Private
    * */
    private lateinit var cgvViewData: CGVViewData

    private fun addCgvFragment() {
        // Skips creation when a CGVFragment is already set, so a recreated activity does not add a
        // second one.
        if (getFragment() as CGVFragment? == null) {
            setFragment(CGVFragment.newInstance(cgvViewData))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(CGVsMetricsObserver())
        addCgvFragment()
    }

    override fun openCgvUrl(cgvURL: String) {
        HelpLauncher.startWebView(this, url = cgvURL)
    }

    override fun onExtrasAvailable(bundle: Bundle) {
        cgvViewData = bundle[EXTRA_CGV_VIEW_DATA] as CGVViewData
    }

    companion object {
        /*
        * Extras
        * */
        private const val EXTRA_CGV_VIEW_DATA = "CGVActivity.CGVViewData"

        /**
         * Starts the activity immediately and also returns the Intent it used; the view data
         * travels as a Serializable extra.
         */
        fun start(context: Context, cgvViewData: CGVViewData): Intent {
            return Intent(context, CGVActivity::class.java).apply {
                putExtra(EXTRA_CGV_VIEW_DATA, cgvViewData)
                context.startActivity(this)
            }
        }
    }
}
