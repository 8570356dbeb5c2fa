/*
 * Hosts the exchange proposal screen by reading pnr, exchange wishes, the initial folder and
 * outward passenger fares from the launch extras, passing them to an ExchangeProposalFragment, and
 * attaching a lifecycle observer that reports page views. The lateinit fields must be filled by
 * onExtrasAvailable before onCreate reaches initPresenter and registerMetricsObserver, because
 * reading an unset lateinit field throws. The app bar help item opens the proposals help page.
 */
package com.velbemex.feature.aftersale.exchange.proposal

import android.os.Bundle
import android.view.MenuItem
import app.common.feature.aftersale.R
import booking.fares.PassengerFares
import app.aftersale.rules.HelpLauncher
import app.aftersale.rules.HelpUrlBuilder
import app.hra.base.BaseHraActivity
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes

class ExchangeProposalActivity : BaseHraActivity() {
    private lateinit var pnr: String
    private lateinit var exchangeWishes: ExchangeWishes
    private lateinit var initialFolder: AftersaleFolder
    private lateinit var passengerFaresOutward: List<PassengerFares>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarManager.setNavigationAction { onBackPressed() }
        initPresenter()
        registerMetricsObserver()
    }

    /**
     * If the base activity already holds a fragment, that fragment is kept and no new one is
     * built, so the extras only feed the fragment the first time it is created.
     */
    private fun initPresenter() {
        (fragment as ExchangeProposalFragment?)
            ?: setFragment(
                ExchangeProposalFragment.newInstance(
                    wishes = exchangeWishes,
                    pnr = pnr,
                    passengerFaresOutward = passengerFaresOutward,
                    initialFolder = initialFolder,
                )
            )
    }

    private fun registerMetricsObserver() {
        // The observer is added on every onCreate and reports the page on each resume.
        lifecycle.addObserver(ExchangeProposalMetricsObserver(exchangeWishes))
    }

    //<editor-fold desc="AppBar actions">
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_help -> {
                HelpLauncher.openHelp(
                    activity = this,
                    url = HelpUrlBuilder.buildHelpUrl(
                        context = this,
                        helpType = HelpUrlBuilder.HelpContext.PROPOSALS,
                        localization = HelpLauncher.localizationSupplier()
                    )
                )
                // Returning true marks the item as handled, so the base class does not also
                // process it.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    //</editor-fold>

    //<editor-fold desc="Life cycle">
    override fun onExtrasAvailable(extras: Bundle) {
        // Each extra is cast without a check, so a missing key or a value of another type throws
        // here.
        pnr = extras.get(EXTRA_EXCHANGE_PNR) as String
        exchangeWishes = extras.get(EXTRA_EXCHANGE_WISHES) as ExchangeWishes
        initialFolder = extras.get(EXTRA_INITIAL_FOLDER) as AftersaleFolder
        passengerFaresOutward = extras.get(EXTRA_EXCHANGE_FARES_OUTWARD) as List<PassengerFares>

    }
    //</editor-fold>

    companion object {
        /**
         * Callers must put their values under these keys when starting this activity.
         */
        const val EXTRA_EXCHANGE_WISHES = "Aftersale.Exchange.EXTRA_EXCHANGE_WISHES"
        const val EXTRA_EXCHANGE_PNR = "Aftersale.Exchange.EXTRA_EXCHANGE_PNR"
        const val EXTRA_INITIAL_FOLDER = "Aftersale.Exchange.EXTRA_INITIAL_FOLDER"
        const val EXTRA_EXCHANGE_FARES_OUTWARD = "Aftersale.Exchange.EXTRA_EXCHANGE_FARES_OUTWARD"
    }
}
