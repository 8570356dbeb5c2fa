/*
 * Hosts the exchange travel-selection step. onExtrasAvailable fills three lateinit fields from the
 * extras, and onCreate passes them to a new ExchangeTravelSelectionFragment. Before that, onCreate
 * routes toolbar navigation to the back action and registers a lifecycle observer that tracks the
 * trip choice on each start. The help menu item opens a page built for the proposals context.
 */
package com.velbemex.feature.aftersale.exchange.travelselection

import android.os.Bundle
import android.view.MenuItem
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import com.velbemex.core.model.aftersale.exchange.InitializeExchange
import app.hra.base.BaseHraActivity
import com.velbemex.feature.aftersale.R
import app.aftersale.rules.HelpLauncher
import app.aftersale.rules.HelpUrlBuilder

class ExchangeTravelSelectionActivity : BaseHraActivity() {

    private lateinit var initializeExchange: InitializeExchange
    private lateinit var exchangeWishes: ExchangeWishes
    private lateinit var pnr: String

    /* ------------------------------------------------------------------------------------------------------------- */
    /* region [Lifecycle] */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar's navigation icon goes through onBackPressed, so it also finishes this
        // activity.
        toolbarManager.setNavigationAction {
            onBackPressed()
        }
        registerMetricsObserver()
        // This reads three lateinit fields; if onExtrasAvailable has not assigned them by now,
        // Kotlin throws UninitializedPropertyAccessException.
        addTravelSelectionFragment()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the help item is consumed here, and every other item falls through to the base
        // class.
        return if (item.itemId == R.id.menu_help) {
            HelpLauncher.openHelp(
                this,
                HelpUrlBuilder.buildHelpUrl(
                    context = this,
                    helpType = HelpUrlBuilder.HelpContext.PROPOSALS,
                    localization = HelpLauncher.localizationSupplier()
                )
            )
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onExtrasAvailable(bundle: Bundle) {
        // Each extra is cast without a null check, so a missing or differently typed value fails
        // with a cast exception.
        exchangeWishes = bundle.get("Aftersale.Exchange.EXTRA_EXCHANGE_WISHES") as ExchangeWishes
        initializeExchange = bundle.get("Aftersale.Exchange.EXTRA_INITIALIZE_EXCHANGE") as InitializeExchange
        pnr = bundle.get("Aftersale.Exchange.EXTRA_EXCHANGE_PNR") as String
    }

    /* endregion */
    /* ------------------------------------------------------------------------------------------------------------- */
    /* region [Actions] */

    private fun registerMetricsObserver() = lifecycle.addObserver(ExchangeTravelSelectionMetricsObserver())

    private fun addTravelSelectionFragment() {
        // A fragment is created only when none is set yet, so an existing one is kept.
        if (fragment as ExchangeTravelSelectionFragment? == null) {
            fragment = ExchangeTravelSelectionFragment.newInstance(exchangeWishes, initializeExchange, pnr)
        }
    }

    /* endregion */
}
