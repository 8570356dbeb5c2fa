/*
 * Hosts the exchange confirmation screen. It reads the confirmation result and an event flag from
 * its extras, adds the confirmation fragment on first creation, and attaches a lifecycle observer
 * that sends page metrics. Back navigation opens the tickets list, and cross-sell links from the
 * fragment open in a web view.
 */
package com.velbemex.feature.aftersale.exchange.confirmation

import android.os.Bundle
import android.view.Menu
import app.activity.startActivityAndFinish
import app.aftersale.rules.HelpLauncher
import app.hra.base.BaseHraActivity
import app.navigation.intents.AfterSaleIntents
import com.velbemex.core.model.aftersale.exchange.ConfirmResult
import com.velbemex.core.ui.toolbar.ToolbarType
import com.velbemex.feature.aftersale.exchange.confirmation.ConfirmFragment as ExchangeConfirmFragment

class ConfirmActivity : BaseHraActivity(), ExchangeConfirmFragment.OpenXSellPageListener {

    private lateinit var confirmResult: ConfirmResult
    private var isEventRegistered: Boolean = false

    override fun onExtrasAvailable(extras: Bundle) {
        // Both casts throw if an extra is absent or has another type, so callers must supply both
        // keys.
        confirmResult = extras["Aftersale.Exchange.EXTRA_CONFIRMATION_RESULT"] as ConfirmResult
        isEventRegistered = extras["Aftersale.Exchange.EXTRA_CONFIRMATION_IS_EVENT_REGISTERED"] as Boolean
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment, so adding is skipped; the
        // observer is registered every time because it belongs to this activity instance.
        if (savedInstanceState == null) {
            addConfirmationFragment()
        }
        registerMetricsObserver()
    }

    private fun addConfirmationFragment() {
        // Creates a fragment only when none of that type is already attached.
        getFragment<ExchangeConfirmFragment>() ?: run {
            fragment = ExchangeConfirmFragment.createFragment(confirmResult, isEventRegistered)
        }
    }

    private fun registerMetricsObserver() {
        // confirmResult is lateinit, so onExtrasAvailable must have run before this point, or the
        // access throws.
        lifecycle.addObserver(ConfirmMetricsObserver(this, confirmResult))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, opens the tickets list and finishes this activity.
        startActivityAndFinish(AfterSaleIntents.createMyTicketsIntent(this))
    }

    override fun getToolbarStyle(): ToolbarType {
        return ToolbarType.IMMERSIVE
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning false means no options menu is shown.
        return false
    }

    override fun openXSellPage(url: String) {
        HelpLauncher.startWebView(this, url = url)
    }
}
