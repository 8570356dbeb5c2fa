/*
 * Hosts the passenger selection fragment for an exchange. The extras supply the exchange wishes,
 * the initialize-exchange data and the pnr, which the activity passes on to the fragment. onCreate
 * also wires the toolbar back button to onBackPressed, attaches the metrics observer and adds the
 * fragment. The help menu item opens help in the proposals context.
 */
package com.velbemex.feature.aftersale.exchange.passengerselection

import android.os.Bundle
import android.view.MenuItem
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import com.velbemex.core.model.aftersale.exchange.InitializeExchange
import com.velbemex.feature.aftersale.R
import app.aftersale.rules.HelpLauncher
import app.aftersale.rules.HelpUrlBuilder
import app.hra.base.BaseHraActivity

class ExchangePassengerSelectionActivity : BaseHraActivity() {

    private lateinit var exchangeWishes: ExchangeWishes
    private lateinit var initializeExchange: InitializeExchange
    private lateinit var pnr: String

    /**
     * An existing fragment is reused, for example after recreation; otherwise a new one is built
     * from the lateinit fields, which must already hold the extras or access throws.
     */
    private fun addPassengerSelectionFragment() {
        (fragment as ExchangePassengerSelectionFragment?) ?: ExchangePassengerSelectionFragment
            .newInstance(exchangeWishes, initializeExchange, pnr)
            .let { fragment = it }
    }

    private fun addMetricsObserver() =
        lifecycle.addObserver(ExchangePassengerSelectionMetricsObserver())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarManager.setNavigationClickListener {
            onBackPressed()
        }
        // The observer follows this activity's lifecycle, so tracking runs on every pause.
        addMetricsObserver()
        addPassengerSelectionFragment()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.menu_help) {
            HelpLauncher.openHelp(
                this,
                HelpUrlBuilder.buildHelpUrl(
                    this,
                    HelpUrlBuilder.HelpContext.PROPOSALS,
                    HelpLauncher.localizationSupplier()
                )
            )
            // Returning true marks the help item as handled; other items go to the base class.
            true
        } else super.onOptionsItemSelected(item)

    override fun onExtrasAvailable(extras: Bundle) {
        // Each cast throws if the extra is missing or has another type; the keys are literal
        // strings that the caller must match.
        exchangeWishes = extras["Aftersale.Exchange.EXTRA_EXCHANGE_WISHES"] as ExchangeWishes
        initializeExchange = extras["Aftersale.Exchange.EXTRA_INITIALIZE_EXCHANGE"] as InitializeExchange
        pnr = extras["Aftersale.Exchange.EXTRA_EXCHANGE_PNR"] as String
    }
}
