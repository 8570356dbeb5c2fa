/*
 * Hosts the exchange booking screen. It reads its inputs from the extras, then adds an
 * ExchangeBookingFragment built from them unless one is already attached. It also registers a
 * page-tracking lifecycle observer, sends toolbar navigation to the back handling, and opens
 * proposals help from the help menu item.
 */
package com.velbemex.feature.aftersale.exchange.booking

import android.os.Bundle
import android.view.MenuItem
import app.hra.base.BaseHraActivity
import aftersale.exchange.navigation.ViewIds
import app.aftersale.rules.HelpLauncher
import app.aftersale.rules.HelpUrlBuilder
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import com.velbemex.core.model.aftersale.exchange.InitializeExchange

class ExchangeBookingActivity : BaseHraActivity() {
    /**
     * Set in onExtrasAvailable and read by addBookingFragment; reading any of them before
     * onExtrasAvailable runs throws UninitializedPropertyAccessException.
     */
    private lateinit var initializeExchange: InitializeExchange
    private lateinit var exchangeWishes: ExchangeWishes
    private lateinit var pnr: String

    /**
     * An existing fragment, such as one restored after recreation, is kept, so a new fragment is
     * created only when getFragment returns null.
     */
    private fun addBookingFragment() {
        (getFragment() as ExchangeBookingFragment?) ?: setFragment(
            ExchangeBookingFragment.newInstance(
                exchangeWishes, initializeExchange, pnr
            )
        )
    }

    private fun registerMetricsObserver() {
        lifecycle.addObserver(ExchangeBookingMetricsObserver())
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Closes the activity after the default back handling, even when that handling only popped
        // a fragment.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarManager.setNavigationAction { onBackPressed() }
        registerMetricsObserver()
        addBookingFragment()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled: Boolean

        if (item.itemId == ViewIds.menuItemHelp) {
            HelpLauncher.openHelp(
                this, HelpUrlBuilder.buildHelpUrl(
                    this,
                    HelpUrlBuilder.HelpContext.PROPOSALS,
                    HelpLauncher.localizationSupplier()
                )
            )
            handled = true
        } else {
            handled = super.onOptionsItemSelected(item)
        }

        return handled
    }

    override fun onExtrasAvailable(extras: Bundle) {
        // A missing extra or one of another type makes these casts throw.
        initializeExchange = extras["Aftersale.Exchange.EXTRA_INITIALIZE_EXCHANGE"] as InitializeExchange
        exchangeWishes = extras["Aftersale.Exchange.EXTRA_EXCHANGE_WISHES"] as ExchangeWishes
        pnr = extras["Aftersale.Exchange.EXTRA_EXCHANGE_PNR"] as String
    }

}
