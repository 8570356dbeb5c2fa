/*
 * Shows the exchange basket screen and decides how leaving it ends the exchange. Extras supply the
 * journey, basket, wishes, PNR, proposal, initial folder and outward fares. onCreate shows an
 * ExchangeBasketFragment built from them and registers a page-tracking observer. Toolbar
 * navigation and system back start the booking loader with UNBOOK, while onBack asks for
 * confirmation and only the positive choice starts it with FULL_UNBOOK. The help menu item opens a
 * help page.
 */
package com.velbemex.feature.aftersale.exchange.basket

import android.os.Bundle
import android.view.MenuItem
import app.activity.startActivityAndFinish
import app.hra.base.BaseHraActivity
import app.dialog.DialogData
import app.dialog.GenericDialogFragment
import aftersale.exchange.navigation.IdIds
import aftersale.exchange.navigation.StringIds
import booking.fares.PassengerFares
import booking.fares.type.BookingState
import aftersale.exchange.navigation.ExchangeIntents
import app.aftersale.rules.HelpLauncher
import app.aftersale.rules.HelpUrlBuilder
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.exchange.ExchangeBasket
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import com.velbemex.core.model.aftersale.exchange.Journey
import com.velbemex.core.model.aftersale.exchange.Proposal

class ExchangeBasketActivity : BaseHraActivity(), ExchangeBasketFragment.Listener {

    /**
     * Every field is lateinit and is set only in onExtrasAvailable, so reading one before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var pnr: String
    private lateinit var journey: Journey
    private lateinit var exchangeBasket: ExchangeBasket
    private lateinit var exchangeWishes: ExchangeWishes
    private lateinit var proposal: Proposal
    private lateinit var initialFolder: AftersaleFolder
    private lateinit var passengersFaresOutward: @JvmSuppressWildcards List<PassengerFares>

    override fun onExtrasAvailable(bundle: Bundle) {
        // A missing extra returns null and the cast to a non-null type then throws, so every key
        // must be present.
        journey = bundle.get("Aftersale.Exchange.EXTRA_EXCHANGE_JOURNEY") as Journey
        exchangeBasket = bundle.get("Aftersale.Exchange.EXTRA_EXCHANGE_BASKET") as ExchangeBasket
        exchangeWishes = bundle.get("Aftersale.Exchange.EXTRA_EXCHANGE_WISHES") as ExchangeWishes
        pnr = bundle.get("Aftersale.Exchange.EXTRA_EXCHANGE_PNR") as String
        proposal = bundle.get("Aftersale.Exchange.EXTRA_PROPOSAL") as Proposal
        initialFolder = bundle.get("Aftersale.Exchange.EXTRA_INITIAL_FOLDER") as AftersaleFolder
        // The List cast is unchecked, so element types are not verified until an element is used.
        passengersFaresOutward =
            bundle.get("Aftersale.Exchange.EXTRA_EXCHANGE_FARES_OUTWARD") as @JvmSuppressWildcards List<PassengerFares>
    }

    private fun registerMetricsObserver() {
        lifecycle.addObserver(ExchangeBasketMetricsObserver())
    }

    override fun onBack() {
        showUnbookDialog()
    }

    /**
     * Skips the confirmation dialog and ends the exchange with UNBOOK straight away.
     */
    override fun onBackPressed() = launchExchangeAction(BookingState.UNBOOK)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Routes the toolbar's navigation button into the same UNBOOK path as system back.
        toolbarManager.setNavigationAction {
            onBackPressed()
        }
        addBasketFragment()
        registerMetricsObserver()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        return when (itemId) {
            IdIds.helpMenuItem -> {
                HelpLauncher.openHelp(
                    this,
                    HelpUrlBuilder.buildHelpUrl(
                        this,
                        HelpUrlBuilder.HelpContext.DEFAULT,
                        HelpLauncher.localizationSupplier()
                    )
                )
                // Returning true marks the help click as handled, so the superclass does not see
                // it.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showUnbookDialog() {
        GenericDialogFragment.newInstance(
            dialogData = DialogData(
                message = getString(StringIds.unbookDialogMessage),
                title = getString(StringIds.unbookDialogTitle),
                positiveButtonText = getString(StringIds.unbookDialogConfirm)
            )
        ).let {
            it.listener = object : GenericDialogFragment.Listener {
                override fun onPositiveClick(
                    dialogFragment: GenericDialogFragment,
                    dialogId: Int,
                    doNotAskAgain: Boolean
                ) {
                    // Only this confirmed path uses FULL_UNBOOK, while the negative button leaves
                    // the user on the basket.
                    launchExchangeAction(BookingState.FULL_UNBOOK)
                }

                override fun onNegativeClick(
                    dialogFragment: GenericDialogFragment,
                    dialogId: Int,
                    doNotAskAgain: Boolean
                ) {
                    // do nothing
                }
            }
            it.show(supportFragmentManager, "dialog-fragment-tag")
        }
    }

    private fun launchExchangeAction(bookingState: BookingState) {
        // Both exit paths build this same intent and differ only in bookingState; the intent is
        // then passed to startActivityAndFinish.
        ExchangeIntents.createBookingLoaderIntent(
            this,
            exchangeWishes,
            journey,
            bookingState,
            proposal,
            pnr,
            initialFolder,
            passengersFaresOutward
        ).also { startActivityAndFinish(it) }
    }

    /**
     * Sets a new fragment only when getFragment returns null, so an existing basket fragment is
     * kept; any other fragment type there makes the cast throw ClassCastException.
     */
    private fun addBasketFragment() {
        (getFragment() as ExchangeBasketFragment?)
            ?: setFragment(
                ExchangeBasketFragment.Factory.newInstance(
                    exchangeBasket,
                    proposal,
                    journey,
                    exchangeWishes,
                    passengersFaresOutward
                )
            )
    }

}
