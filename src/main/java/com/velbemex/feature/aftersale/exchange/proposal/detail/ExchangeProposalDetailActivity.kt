/*
 * Hosts the exchange proposal detail fragment and sends the proposal picked there on to the next
 * exchange screen. The journey, PNR, folder, wishes and outward fares arrive as extras, are kept
 * in lateinit fields, and are passed to the fragment and to the next intents.
 */
package com.velbemex.feature.aftersale.exchange.proposal.detail

import android.os.Bundle
import android.view.MenuItem
import app.activity.startActivityAndFinish
import app.aftersale.rules.HelpLauncher
import app.aftersale.rules.HelpUrlBuilder
import app.hra.base.BaseHraActivity
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import com.velbemex.core.model.aftersale.exchange.Journey
import com.velbemex.core.model.aftersale.exchange.Proposal
import aftersale.exchange.navigation.ExchangeIntents
import aftersale.exchange.navigation.ViewIds
import app.aftersale.exchange.helpers.PassengerCalculator
import booking.fares.PassengerFares
import booking.fares.type.BookingState

class ExchangeProposalDetailActivity : BaseHraActivity(), ExchangeProposalDetailFragment.Listener {

    private lateinit var pnr: String
    private lateinit var journey: Journey
    private lateinit var initialFolder: AftersaleFolder
    private lateinit var exchangeWishes: ExchangeWishes
    private lateinit var passengerFaresOutward: List<PassengerFares>

    /**
     * Reads the lateinit fields, so onExtrasAvailable must have run first; the null check keeps an
     * existing fragment instead of building a second one.
     */
    private fun initPresenter() {
        if (fragment == null) {
            fragment = ExchangeProposalDetailFragment.newInstance(exchangeWishes, journey, pnr, passengerFaresOutward, initialFolder)
        }
    }

    override fun onExchangeProposalSelected(exchangeWishes: ExchangeWishes, journey: Journey, proposal: Proposal, shouldCalculatePrice: Boolean) {
        // The exchangeWishes given by the fragment, not the field, go to both intents. With a
        // price to compute, a proposal screen opens on top with fares recalculated for this
        // proposal; otherwise booking starts with the outward fares from the extras and this
        // screen finishes.
        if (shouldCalculatePrice) {
            startActivity(ExchangeIntents.createProposalIntent(this, initialFolder, exchangeWishes, pnr, PassengerCalculator.passengerFares(proposal, journey, exchangeWishes)))
        } else {
            startActivityAndFinish(ExchangeIntents.createBookingLoaderIntent(this, exchangeWishes, journey, BookingState.BOOK, proposal, pnr, initialFolder, passengerFaresOutward))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar navigation button behaves like the system back action.
        toolbarManager.setNavigationAction {
            onBackPressed()
        }
        initPresenter()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            ViewIds.menuHelp -> {
                HelpLauncher.openHelp(this, HelpUrlBuilder.buildHelpUrl(
                    this, HelpUrlBuilder.HelpContext.PROPOSALS, HelpLauncher.localizationSupplier()))
                // Returning true marks the help item as handled so it is not passed further.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onExtrasAvailable(extras: Bundle) {
        // Each value is cast to a non-null type, so a missing extra throws here.
        pnr = extras["Aftersale.Exchange.EXTRA_EXCHANGE_PNR"] as String
        journey = extras["Aftersale.Exchange.EXTRA_EXCHANGE_JOURNEY"] as Journey
        initialFolder = extras["Aftersale.Exchange.EXTRA_INITIAL_FOLDER"] as AftersaleFolder
        exchangeWishes = extras["Aftersale.Exchange.EXTRA_EXCHANGE_WISHES"] as ExchangeWishes
        passengerFaresOutward = extras["Aftersale.Exchange.EXTRA_EXCHANGE_FARES_OUTWARD"] as List<PassengerFares>
    }
}
